// Stand-in: renamed kotlinx.coroutines.MainCoroutineDispatcher (Dispatchers.Main), handed on to it.
package coroutines;

import kotlinx.coroutines.Dispatchers;

public final class UiDispatcher extends b50.a0_2 {
    public UiDispatcher() {
        super(Dispatchers.getMain());
    }
}
