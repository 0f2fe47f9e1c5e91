// Stand-in: minified name of androidx.core.content.ContextCompat, handed on to it.
package r4;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class a_2 {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class d_2 {
        /** getColor. */
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
