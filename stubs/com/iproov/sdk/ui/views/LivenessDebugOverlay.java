// Stand-in for the iProov SDK's LivenessDebugOverlay (not served): a plain view of the capture screen.
package com.iproov.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LivenessDebugOverlay extends View {
    public LivenessDebugOverlay(Context context) {
        super(context);
    }

    public LivenessDebugOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
