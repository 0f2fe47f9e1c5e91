// Stand-in for the iProov SDK's ProgressView (not served): a plain view of the capture screen.
package com.iproov.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
