/*
 * Handles a tap on an account in the recipient selector, choosing the outcome from the view
 * model's searchPurpose. Send and request purposes track a start event and emit a transfer
 * payload, and the open-user purpose emits a contact-detail action, all on
 * viewModel.navigationEvents, so invoke must be called from a coroutine. The add-to-list purpose
 * toggles the account in the recipient list instead of navigating.
 */
package app.contacts.viewmodels

import analytics.AnalyticsTracker
import analytics.events.SearchAction
import app.args.SearchContactToContactDetailAction
import app.contacts.items.UserChipListItem
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.Account
import com.solsario.library.analytics.models.PAYMENT_ADD_RECIPIENT
import com.solsario.library.analytics.models.PAYMENT_REMOVE_RECIPIENT
import com.solsario.library.analytics.models.PAYMENT_STARTED
import com.solsario.library.analytics.models.REQUEST_ADD_PAYER
import com.solsario.library.analytics.models.REQUEST_REMOVE_PAYER
import com.solsario.library.analytics.models.REQUEST_STARTED

/**
 * The selected flag only reaches the add-recipient and add-payer analytics events and does not
 * change which list update happens.
 */
internal class OnUserTappedAction(
    private val viewModel: RecipientSelectorViewModel,
    private val account: Account,
    private val onComplete: () -> Unit,
    private val selected: Boolean
) {
    suspend operator fun invoke() {
        // A null searchPurpose returns at once, with no navigation, analytics or onComplete call.
        when (viewModel.searchPurpose ?: return) {
            SearchPurpose.OPEN_SEND_FLOW -> {
                AnalyticsTracker.track(PAYMENT_STARTED(SearchAction.INSTANCE))
                viewModel.navigationEvents.emit(
                    RecipientSelectorViewModel.createTransferPayload(viewModel, account, ComposerType.Send)
                )
            }
            SearchPurpose.OPEN_REQUEST_FLOW -> {
                AnalyticsTracker.track(REQUEST_STARTED(SearchAction.INSTANCE))
                viewModel.navigationEvents.emit(
                    RecipientSelectorViewModel.createTransferPayload(viewModel, account, ComposerType.Request)
                )
            }
            SearchPurpose.OPEN_USER -> {
                viewModel.navigationEvents.emit(SearchContactToContactDetailAction(account))
            }
            SearchPurpose.ADD_TO_LIST -> {
                val recipients = viewModel.recipientsFlow.value
                // Matching uses account equality, so a tap on an account already in the list
                // removes it and any other tap adds it.
                val recipient = recipients.firstOrNull {
                    it.account == account
                }
                // onComplete runs before the analytics and list update, in both the remove and the
                // add branch.
                onComplete()
                if (recipient != null) {
                    // Approval subtypes and Send share the payment events and Request uses the
                    // payer events; any other composer type tracks nothing, but the list still
                    // changes.
                    when (viewModel.composerType) {
                        is ComposerType.Approval, ComposerType.Send -> {
                            AnalyticsTracker.track(PAYMENT_REMOVE_RECIPIENT)
                        }
                        ComposerType.Request -> {
                            AnalyticsTracker.track(REQUEST_REMOVE_PAYER)
                        }
                        else -> Unit
                    }
                    // List minus removes only the first element equal to recipient, which is the
                    // same element that firstOrNull found.
                    viewModel.recipients.value = viewModel.recipientsFlow.value - recipient
                } else {
                    when (viewModel.composerType) {
                        is ComposerType.Approval, ComposerType.Send -> {
                            AnalyticsTracker.track(PAYMENT_ADD_RECIPIENT(selected))
                        }
                        ComposerType.Request -> {
                            AnalyticsTracker.track(REQUEST_ADD_PAYER(selected))
                        }
                        else -> Unit
                    }
                    // The new chip is put first: with [B, C] in the list, a tap on A gives [A, B,
                    // C].
                    viewModel.recipients.value = listOf(
                        UserChipListItem(account)
                    ) + viewModel.recipientsFlow.value
                }
            }
        }
    }
}
