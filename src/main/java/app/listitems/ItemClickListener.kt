/*
 * Forwards a click to the host's onImageClick with the item's uri, and does nothing while that
 * callback is null.
 */
package app.listitems

import android.view.View
import app.listitems2.ImageViewListItem

internal class ItemClickListener(
    private val host: ImageItemDelegate,
    private val item: ImageViewListItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        host.onImageClick?.invoke(item.uri)
    }
}
