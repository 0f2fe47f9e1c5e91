// Stand-in: minified name of androidx.core.util.Preconditions (t = checkArgument), handed on to it.
package a20;

import androidx.core.util.Preconditions;

public final class b_2 {
    public static void t(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
