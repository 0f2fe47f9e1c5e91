// Stand-in: minified name of feature-delivery's split-install module (a = the application context).
package bk;

import android.content.Context;

public final class h_2 {
    public final Context a;

    public h_2(Context context) {
        a = context;
    }
}
