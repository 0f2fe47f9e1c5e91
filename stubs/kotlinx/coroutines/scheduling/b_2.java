// Stand-in: minified name of kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO), handed on to it.
package kotlinx.coroutines.scheduling;

import kotlinx.coroutines.Dispatchers;

public final class b_2 extends b50.a0_2 {
    public b_2() {
        super(Dispatchers.getIO());
    }
}
