/*
 * Cancels a delayed action only once: the first call sets the shared flag under the lock, later
 * calls return at once, and any stored child is cancelled after the lock is released.
 */
package app.util.task

import kotlin.jvm.internal.Ref

import liveness.session.Cancelable

class CancelableHandle(
  val lock: Any,
  val cancelled: Ref.BooleanRef,
  val childCancelable: Ref.ObjectRef<Cancelable?>
) : Cancelable {
  override fun cancel() {
    val child: Cancelable?
    synchronized(lock) {
      if (cancelled.element) {
        return
      }
      cancelled.element = true
      child = childCancelable.element
    }
    child?.cancel()
  }
}
