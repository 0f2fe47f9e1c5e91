/*
 * Runs action under the shared lock, and only if the handle is not yet cancelled. It stores the
 * returned Cancelable where a later cancel can reach it.
 */
package app.util.task

import kotlin.jvm.internal.Ref

import liveness.session.Cancelable

class LazyInvokeLambda(
  val lock: Any,
  val cancelled: Ref.BooleanRef,
  val childCancelable: Ref.ObjectRef<Cancelable?>,
  val action: () -> Cancelable
) : Function0<Unit> {
  override fun invoke() {
    synchronized(lock) {
      if (!cancelled.element) {
        childCancelable.element = action()
      }
    }
  }
}
