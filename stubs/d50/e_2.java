// Stand-in: minified name of kotlinx.coroutines.channels.BufferOverflow, handed on to it.
package d50;

import kotlinx.coroutines.channels.BufferOverflow;

public enum e_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    public BufferOverflow toBufferOverflow() {
        return BufferOverflow.valueOf(name());
    }
}
