// Stand-in: minified name of kotlinx.coroutines.GlobalScope, handed on to it.
package b50;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class a1_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private a1_2() {
    }
}
