/*
 * When invoked, replaces the holder's state with a copy that carries the given source.
 */
package app.state

import app.source.Source
import kotlin.jvm.internal.Lambda

class SetSourceAction(@JvmField val holder: StateStore.StateHolder, @JvmField val source: Source) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    holder.state = holder.state.copy(source = source)
  }
}
