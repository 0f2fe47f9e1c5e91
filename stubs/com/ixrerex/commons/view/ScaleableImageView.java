// Stand-in for the Ixrerex SDK's ScaleableImageView (not served): an image view that knows the captured image's size.
package com.ixrerex.commons.view;

import android.content.Context;
import android.widget.ImageView;

public class ScaleableImageView extends ImageView {
    private int imageWidth;
    private int imageHeight;

    public ScaleableImageView(Context context) {
        super(context);
    }

    public ScaleableImageView(Context context, int imageWidth, int imageHeight) {
        super(context);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }
}
