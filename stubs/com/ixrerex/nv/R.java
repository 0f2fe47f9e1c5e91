// Stand-in: the document SDK's own R class (its resources merge into the app's), handing on the one id callers read.
package com.ixrerex.nv;

public final class R {
    public static final class id {
        public static final int scrollView = com.solsario.app.R.id.scrollView;
    }
}
