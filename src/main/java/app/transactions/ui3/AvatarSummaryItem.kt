/*
 * Wraps a TransferRequest and a Flow of nullable UserProfile as one lazy-list item that renders
 * TransactionDetailsSection with both.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import app.models.UserProfile
import app.transactions.items.TransferRequest
import app.transactions.ui.TransactionDetailsSection

class AvatarSummaryItem(
    private val summaryModel: TransferRequest,
    private val avatarDisplayable: Flow<UserProfile?>
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.invoke() {
        // The profile flow is forwarded as it is, and this item never collects it itself.
        TransactionDetailsSection(
            transaction = summaryModel,
            avatarDisplayable = avatarDisplayable
        )
    }
}
