// Stand-in: minified name of kotlinx.coroutines.flow.SharedFlowKt; e is MutableSharedFlow$default, handed on to f1_2.
package app.graphql;

import kotlinx.coroutines.flow.f1_2;

public final class m_2 {
    private m_2() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bits 1, 2, 4 take each default. */
    public static <T> f1_2<T> e(int replay, int extraBufferCapacity, d50.e_2 onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        if ((mask & 4) != 0 || onBufferOverflow == null) onBufferOverflow = d50.e_2.SUSPEND;
        return new f1_2<>(replay, replay + extraBufferCapacity, onBufferOverflow);
    }
}
