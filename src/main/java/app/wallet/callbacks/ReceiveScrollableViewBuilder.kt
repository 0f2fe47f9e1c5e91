package app.wallet.callbacks

import cards.GetPaidCardListItem
import com.solsario.app.features.calltoactioncard.models.CallToActionCardListItem
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.ReceiveFragment
import com.solsario.app.features.wallet.models.Limits
import app.listitems2.HeaderWithSearchButtonListItem
import app.listitems2.SpacerListItem
import app.contacts.items.ContactsListItem

class ReceiveScrollableViewBuilder(
	private val fragment: ReceiveFragment,
) {

  /**
   * Item order: headers, then limit items and the get-paid card when limits is non-null. The
   * contacts header appears only if contacts exist. The contacts item is always added. The
   * optional card comes between the two spacers.
   */
  fun buildScrollableView(limits: Limits?, cardListItem: CallToActionCardListItem?) {
    val items = mutableListOf<Any>()
    items.addAll(fragment.headerItems.value)
    if (limits != null) {
      items.addAll(fragment.limitItems.value)
      items.add(
        GetPaidCardListItem(
          account = fragment.viewModel.userRepository.account,
          limits = limits,
          onAmountChangedCallback = ReceiveAmountDialogAction(fragment),
          onQrCodeIconTapped = QrCodeIconTappedRef(fragment.viewModel),
          onCardFeeLimitRescindButtonTapped = CardFeesLimitTappedRef(fragment.viewModel)
        )
      )
    }
    if (fragment.contactsViewModel.contacts.value.isNotEmpty()) {
      items.add(
        HeaderWithSearchButtonListItem(fragment.getString(R.string.receiveTabContactsHeader),
          hasSearchButton = true, callback = OnSearchTappedReference(fragment))
      )
    }
    items.add(ContactsListItem)
    items.add(SpacerListItem(R.dimen.mini))
    if (cardListItem != null) items.add(cardListItem)
    items.add(SpacerListItem(R.dimen.standard))
    // Copied so that later changes to the builder list do not reach the submitted one.
    val finalItems = items.toList()
    // If no adapter is attached, the items are not shown anywhere.
    fragment.binding.recyclerView.adapter?.submit(finalItems)
  }
}
