// Stand-in: minified name of Play services' Objects (a = equal), handed on to it.
package fh;

import com.google.android.gms.common.internal.Objects;

public final class m_2 {
    private m_2() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
