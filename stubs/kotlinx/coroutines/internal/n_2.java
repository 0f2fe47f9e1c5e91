// Stand-in: minified name of kotlinx.coroutines.internal.MainDispatcherLoader (a = its dispatcher), handed on to it.
package kotlinx.coroutines.internal;

import coroutines.UiDispatcher;

public final class n_2 {
    public static final UiDispatcher a = new UiDispatcher();

    private n_2() {
    }
}
