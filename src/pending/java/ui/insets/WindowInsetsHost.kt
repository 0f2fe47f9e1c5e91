/*
 * Composable that installs inset listeners on the hosting view and shares a remembered
 * WindowInsetsState with its content through LocalWindowInsets. The effect registers an
 * apply-insets listener, an attach listener and an optional animation callback, and onDispose
 * removes all three. Content outside any host reads WindowInsets.Default.
 */
package ui.insets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat

val LocalWindowInsets = compositionLocalOf { WindowInsets.Default }

@Composable
fun WindowInsetsHost(
        consumeWindowInsets: Boolean = true,
        dispatchWindowInsets: Boolean = true,
        content: @Composable () -> Unit,
) {

  val view = LocalView.current
  // The same state survives recompositions, so listeners re-created for a new view keep writing
  // into it.
  val insets = remember { WindowInsetsState() }
  // Keyed on view: a new LocalView disposes the old registration before this runs again.
  DisposableEffect(view) {
    val observer = WindowInsetsObserver(view)
    require(!observer.isObserving) {
      "start() called, but this ViewWindowInsetObserver is already observing"
    }
    ViewCompat.setOnApplyWindowInsetsListener(
            observer.view,
            ApplyInsetsListener(insets, consumeWindowInsets),
    )
    observer.view.addOnAttachStateChangeListener(observer.attachListener)
    if (dispatchWindowInsets) {
      ViewCompat.setWindowInsetsAnimationCallback(observer.view, InsetsAnimationCallback(insets))
    } else {
      // Clears any animation callback already on the view, leaving only the apply listener
      // registered.
      ViewCompat.setWindowInsetsAnimationCallback(observer.view, null)
    }
    // An attached view won't fire the attach listener again, so it is asked now; a detached view
    // is asked when it attaches.
    if (observer.view.isAttachedToWindow) {
      observer.view.requestApplyInsets()
    }
    observer.isObserving = true
    onDispose {
      // Stops observing and clears the listeners set above.
      observer.view.removeOnAttachStateChangeListener(observer.attachListener)
      ViewCompat.setOnApplyWindowInsetsListener(observer.view, null)
      ViewCompat.setWindowInsetsAnimationCallback(observer.view, null)
      observer.isObserving = false
    }
  }

  CompositionLocalProvider(LocalWindowInsets provides insets) { content() }
}
