/*
 * Assembles the recipient-selector list from the view model's current flow values in a fixed
 * order: an optional header, an optional empty-query item, the search results, and an optional
 * trailing no-results item. Each value is read once per call, so the list is a snapshot and must
 * be rebuilt when a flow changes.
 */
package app.invite

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.contacts.items.EmptyQueryListItem
import app.contacts.viewmodels.NoContactsFoundTapAction
import app.contacts.viewmodels.RecipientSelectorViewModel
import app.listitems2.NoResultsListItem
import app.listitems2.TextViewListItem
import adapter.TypedListItem as ListItem
import elderio.hasAccess
import elderio.reportError as logError
import com.solsario.app.R
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import kotlinx.coroutines.launch

class InviteListBuilder(
    private val viewModel: RecipientSelectorViewModel,
    private val context: Context
) {
    fun buildItems(): List<ListItem> {
        return buildList {
            // The header is added only while something is selected, and it always comes first.
            if (viewModel.hasSelectionFlow.value) {
                add(
                    TextViewListItem(
                        R.string.searchContactsScreenContactsListHeader,
                        7
                    )
                )
            }
            if (viewModel.isQueryEmptyState.value) {
                add(EmptyQueryListItem)
            }
            val items = viewModel.searchResultsFlow.value
            addAll(items.listItems)
            // The result may be null; a non-null item is appended after the results, and null adds
            // nothing.
            items.resolve(
                noResultsItem = if (viewModel.showSearchHintFlow.value) {
                    // Built only while the search hint is shown; otherwise null is passed.
                    NoResultsListItem(
                        logoResource = R.drawable.ic_clear,
                        logoSizePx = context.resources.getDimensionPixelSize(R.dimen.large),
                        header = context.getString(R.string.listsEmptyStateMessage),
                        message = context.getString(R.string.searchContactsEmptyStateMessage),
                        actionButtonText = context.getString(R.string.searchContactsEmptyStateButton),
                        onActionButtonTap = {
                            val flowAccess = viewModel.referralRepository.referralFlowAccess.value
                            if (flowAccess != null && flowAccess.hasAccess(LocalReferralFlowAccess.PERSONAL_INVITES)) {
                                // This runs only when access is known and includes personal
                                // invites. A null access value falls through to sharing a link.
                                viewModel.viewModelScope.launch { NoContactsFoundTapAction(viewModel)() }
                            } else {
                                // Sharing failures are logged and not rethrown.
                                viewModel.sharingHelper.shareInvite(context, "https://invite.example/join").onFailure {
                                    it.logError()
                                }
                            }
                        },
                    )
                } else null,
            )?.let(::add)
        }
    }
}
