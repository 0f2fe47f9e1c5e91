/*
 * When invoked, stores a state copy whose time is the given Long wrapped in Time.
 */
package app.state

import app.time.Time
import kotlin.jvm.internal.Lambda

class SetTimeAction(@JvmField val holder: StateStore.StateHolder, @JvmField val time: Long) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    holder.state = holder.state.copy(time = Time(time))
  }
}
