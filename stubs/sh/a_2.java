// Stand-in: minified name of Play services' base binder proxy (internal.base.zaa): a = the remote binder, b = the descriptor; extends it.
package sh;

import android.os.IBinder;

public class a_2 extends com.google.android.gms.internal.base.zaa {
    public final IBinder a;
    public final String b;

    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
        this.a = remote;
        this.b = descriptor;
    }
}
