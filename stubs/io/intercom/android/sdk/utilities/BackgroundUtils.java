// Stand-in for the Intercom SDK's BackgroundUtils (not served): applies an animated background colour to a view.
package io.intercom.android.sdk.utilities;

import android.animation.ValueAnimator;
import android.view.View;

public final class BackgroundUtils {
    private BackgroundUtils() {
    }

    public static void a(View view, ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        if (value instanceof Integer) {
            view.setBackgroundColor((Integer) value);
        }
    }
}
