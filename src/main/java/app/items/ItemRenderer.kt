package app.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.receive.previewPendingVerification
import app.ui.listitem.ComposeListItemAdapter as PendingVerificationPreviewHost
import cards.CancelDestination

/**
 * List item for [CancelDestination] that shows the pending verification preview
 * inside a Box with the standard padding.
 */
internal class ItemRenderer : PendingVerificationPreviewHost<CancelDestination>(
    CancelDestination::class
) {
    /**
     * Returns the item itself.
     */
    override fun CancelDestination.itemKey(): Any = this

    @Composable
    override fun bindItem(item: CancelDestination) {
        // The padding comes from the standard dimension resource rather than a fixed value.
        Box(
            modifier = Modifier.padding(dimensionResource(com.solsario.app.R.dimen.standard))
        ) {
            // The item itself is not read, so every CancelDestination shows the same pending
            // verification preview.
            previewPendingVerification()
        }
    }
}
