/*
 * On the first attach of listenedView, unregisters itself and asks insetsView to dispatch insets
 * again; detaches are ignored.
 */
package app.extensions

import android.view.View

internal class OneShotInsetsRequester(
    val listenedView: View,
    val insetsView: View,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        listenedView.removeOnAttachStateChangeListener(this)
        insetsView.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
