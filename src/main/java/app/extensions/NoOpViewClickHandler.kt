/*
 * Singleton click handler that ignores the view; setOnTapListener uses it as the default block.
 */
package app.extensions

import android.view.View

object NoOpViewClickHandler : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
