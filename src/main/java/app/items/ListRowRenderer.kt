/*
 * Draws ConfirmDestination items in a Compose list by calling showProgress inside a Box. Only the
 * item class goes to the base adapter, so the spacing comes from standard padding on every side of
 * the Box, and bindItem casts the item and forwards it to renderItem.
 */
package app.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cards.ConfirmDestination
import app.common.StabilityMarker
import app.receive.showProgress
import app.ui.listitem.ComposeItemRenderer as ComposeListItemAdapter
import com.solsario.app.R

class ListRowRenderer : ComposeListItemAdapter(ConfirmDestination::class) {
    override fun castItem(item: Any): ConfirmDestination = item as ConfirmDestination

    @Composable
    override fun bindItem(item: StabilityMarker) {
        renderItem(item as ConfirmDestination)
    }

    @Composable
    fun renderItem(item: ConfirmDestination) {
        Box(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.standard))

        ) {
            // renderItem reads no field of the item, so every ConfirmDestination renders the same.
            showProgress()

        }
    }

}
