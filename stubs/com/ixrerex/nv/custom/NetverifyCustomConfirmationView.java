// Stand-in for the Ixrerex SDK's NetverifyCustomConfirmationView (not served): shows the captured part for the user to confirm.
package com.ixrerex.nv.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.ixrerex.commons.view.ScaleableImageView;

public class NetverifyCustomConfirmationView extends FrameLayout {
    public NetverifyCustomConfirmationView(Context context) {
        super(context);
    }

    public NetverifyCustomConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts a fresh image of the captured part in the view. */
    void showCapture(int imageWidth, int imageHeight) {
        removeAllViews();
        addView(new ScaleableImageView(getContext(), imageWidth, imageHeight));
    }
}
