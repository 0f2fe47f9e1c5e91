/*
 * Wraps a refund and its avatar flow so that the avatar section can be added to a lazy list
 * through invoke.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.avatar.UserProfile
import app.transactions.items.Refund
import app.transactions.ui.TransactionDetailsSection
import kotlinx.coroutines.flow.Flow

/**
 * Lazy list item for the transaction avatar section of a [Refund].
 */
class TransactionAvatarSectionItem(
    val state: Refund,
    val avatarDisplayable: Flow<UserProfile>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The avatar flow is passed on as is and is not collected here.
        TransactionDetailsSection(
            transaction = state,
            imageDisplayData = avatarDisplayable
        )
    }
}
