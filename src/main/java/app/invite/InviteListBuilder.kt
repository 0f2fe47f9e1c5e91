package app.invite

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.contacts.items.EmptyQueryListItem
import app.contacts.viewmodels.NoContactsFoundTapAction
import app.contacts.viewmodels.RecipientSelectorViewModel
import app.listitems2.NoResultsListItem
import app.listitems2.TextViewListItem
import elderio.logError
import elderio.matches
import com.solsario.app.R
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import kotlinx.coroutines.launch

class InviteListBuilder(
    private val viewModel: RecipientSelectorViewModel,
    private val context: Context
) {
    /**
     * Order is the header, then the empty-query item, the search results, and finally any
     * empty-state item.
     */
    fun buildItems(): List<ListItem> {
        return buildList {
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
            // The empty-state item is offered only while the search hint shows. A non-null result
            // of resolve is appended last.
            items.resolve(
                emptyStateItemIfNoResults = if (viewModel.showSearchHintFlow.value) {
                    NoResultsListItem(
                        iconResId = R.drawable.ic_clear,
                        separatorHeightPx = context.resources.getDimensionPixelSize(R.dimen.large),
                        title = context.getString(R.string.listsEmptyStateMessage),
                        subtitle = context.getString(R.string.searchContactsEmptyStateMessage),
                        actionTitle = context.getString(R.string.searchContactsEmptyStateButton),
                        onActionButtonTap = {
                            val flowAccess = viewModel.referralRepository.flowAccess.value
                            if (flowAccess != null && flowAccess matches LocalReferralFlowAccess.PERSONAL_INVITES) {
                                viewModel.viewModelScope.launch(block = NoContactsFoundTapAction(viewModel))
                            } else {
                                viewModel.sharingHelper.shareLink("https://invite.example/join").onFailure {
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
