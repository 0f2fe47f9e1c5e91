// Stand-in: minified name of androidx.work.WorkInfo (a = id, b = state (also status), b.a() = isFinished (also isFinal)), handed on to it.
package v6

import androidx.work.WorkInfo
import java.util.UUID

class p_2(val info: WorkInfo) {
    @JvmField val a: UUID = info.id

    @JvmField val b: State = State(info.state)

    val status: State get() = b

    val id: UUID get() = a

    class State(val state: WorkInfo.State) {
        fun a(): Boolean = state.isFinished

        fun isFinal(): Boolean = a()
    }
}
