/*
 * Emits a MainToSearchContactAction carrying SearchPurpose.OPEN_SEND_FLOW and the pay-tab search
 * title resource into the contacts view model's events.
 */
package app.wallet.callbacks

import com.solsario.app.R
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.wallet.fragments.PayFragment

suspend fun paySearchTapCoroutine(fragment: PayFragment): Unit = run {
  fragment.contactsViewModel.events.emit(MainToSearchContactAction(SearchPurpose.OPEN_SEND_FLOW,R.string.searchContactsScreenTitleFromPayTab))
}
