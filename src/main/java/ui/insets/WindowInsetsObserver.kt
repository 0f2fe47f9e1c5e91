/*
 * Pairs a view with an observing flag and an attach listener registered by WindowInsetsHost; each
 * time the view attaches, the listener asks it to reapply insets.
 */
package ui.insets

import android.view.View

internal class WindowInsetsObserver(
  val view: View,
) {

  var isObserving = false
  val attachListener = AttachStateListener()

  class AttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
  }
}
