// Stand-in: minified name of Google Pay's wallet service proxy (IOwService), a binder proxy on its descriptor.
package zh;

import android.os.IBinder;

public class p_2 extends sh.a_2 {
    public p_2(IBinder remote) {
        super(remote, "com.google.android.gms.wallet.internal.IOwService");
    }
}
