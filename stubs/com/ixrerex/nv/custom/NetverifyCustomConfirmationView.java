// Stand-in for the Ixrerex SDK's NetverifyCustomConfirmationView (not served): where a captured part shows for the user
// to confirm; the stand-in's session is refused before any capture, so it stays empty.
package com.ixrerex.nv.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NetverifyCustomConfirmationView extends FrameLayout {
    public NetverifyCustomConfirmationView(Context context) {
        super(context);
    }

    public NetverifyCustomConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
