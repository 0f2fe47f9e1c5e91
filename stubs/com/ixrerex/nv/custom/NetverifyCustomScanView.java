// Stand-in for the Ixrerex SDK's NetverifyCustomScanView (not served): the camera area, sized by its ratio; no device behind it.
package com.ixrerex.nv.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NetverifyCustomScanView extends FrameLayout {
    private float ratio = 0f;
    private int mode;

    public NetverifyCustomScanView(Context context) {
        super(context);
    }

    public NetverifyCustomScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRatio() {
        return ratio;
    }

    public int getMode() {
        return mode;
    }

    /** 0 frames a document, 1 a face. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Width over height; the view keeps its width and takes the height this gives. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width / ratio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
