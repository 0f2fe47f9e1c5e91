/*
 * When invoked, replaces the holder's state with a copy whose enabled flag is isEnabled.
 */
package app.state

import kotlin.jvm.internal.Lambda

class SetEnabledAction(@JvmField val holder: StateStore.StateHolder, @JvmField val isEnabled: Boolean) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    holder.state = holder.state.copy(enabled = isEnabled)
  }
}
