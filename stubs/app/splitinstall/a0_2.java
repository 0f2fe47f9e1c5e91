// Stand-in: minified name of Play feature-delivery's Provider (splitinstall.internal.zzcb; d = get); the real get hands on to d.
package app.splitinstall;

import com.google.android.play.core.splitinstall.internal.zzcb;

public interface a0_2 extends zzcb {
    Object d();

    @Override
    default Object zza() {
        return d();
    }
}
