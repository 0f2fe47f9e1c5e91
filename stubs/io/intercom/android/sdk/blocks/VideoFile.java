// Stand-in for the Intercom SDK's VideoFile message block (not served): the stand-in plays no message videos.
package io.intercom.android.sdk.blocks;

import android.view.View;
import android.widget.ImageView;

public final class VideoFile {
    public static void a(VideoFile block, ImageView thumbnail, String url, View view) {
    }
}
