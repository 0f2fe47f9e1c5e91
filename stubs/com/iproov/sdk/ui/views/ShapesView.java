// Stand-in for the iProov SDK's ShapesView (not served): a plain view of the capture screen.
package com.iproov.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapesView extends View {
    public ShapesView(Context context) {
        super(context);
    }

    public ShapesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
