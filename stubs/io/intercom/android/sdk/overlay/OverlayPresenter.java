// Stand-in for the Intercom SDK's in-app OverlayPresenter (not served): the stand-in shows no overlays.
package io.intercom.android.sdk.overlay;

import android.view.ViewGroup;

public final class OverlayPresenter {
    public static void d(OverlayPresenter presenter, ViewGroup root) {
    }
}
