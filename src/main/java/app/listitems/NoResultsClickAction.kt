/*
 * Tap handler that ignores the tapped view and calls the item's onActionButtonTap.
 */
package app.listitems

import android.view.View
import app.listitems2.NoResultsListItem

class NoResultsClickAction(
    private val item: NoResultsListItem
) : (View) -> Unit {

    override fun invoke(view: View) {
        item.onActionButtonTap()
    }
}
