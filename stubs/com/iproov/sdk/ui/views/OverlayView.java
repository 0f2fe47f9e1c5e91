// Stand-in for the iProov SDK's OverlayView (not served): a plain view of the capture screen.
package com.iproov.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean active;

    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }
}
