/*
 * Builds the receive screen's rows from the fragment's state and submits them to the recycler
 * view's adapter. The order is fixed: spacing items, then paid card items and a get-paid card when
 * limits exist, a contacts header with search when contacts exist, the service row, a mini spacer,
 * the optional call-to-action card and a standard spacer.
 */
package app.wallet.callbacks

import cards.GetPaidCardListItem
import cards.Destination as CallToActionCardListItem
import adapter.DelegationAdapter
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.ReceiveFragment
import com.solsario.app.features.wallet.models.Limits
import app.listitems2.HeaderWithSearchButtonListItem
import app.listitems2.SpacerListItem
import app.contacts.items.ServiceSingletonC

class ReceiveScrollableViewBuilder(
	private val fragment: ReceiveFragment,
) {

  fun buildScrollableView(limits: Limits?, cardListItem: CallToActionCardListItem?) {
    val items = mutableListOf<Any>()
    items.addAll(fragment.spacingItems)
    // With null limits the whole paid section, get-paid card included, is left out.
    if (limits != null) {
      items.addAll(fragment.paidCardItems)
      items.add(
        GetPaidCardListItem(
          user = fragment.viewModel.userRepository.activeAccount,
          feesLimit = limits,
          onShareButtonTapped = ReceiveAmountDialogAction(fragment),
          onQrCodeButtonTapped = QrCodeIconTappedRef(fragment.viewModel),
          onFeesLimitTapped = CardFeesLimitTappedRef(fragment.viewModel)
        )
      )
    }
    // Reads the contacts' current value once, so later contact changes need another call to show
    // or hide the header.
    if (fragment.qrViewModel.contacts.value.isNotEmpty()) {
      items.add(
        HeaderWithSearchButtonListItem(fragment.getString(R.string.receiveTabContactsHeader),
          showSearchButton = true, searchButtonTap = OnSearchTappedReference(fragment))
      )
    }
    items.add(ServiceSingletonC.INSTANCE)
    items.add(SpacerListItem(R.dimen.mini))
    if (cardListItem != null) items.add(cardListItem)
    items.add(SpacerListItem(R.dimen.standard))
    // A read-only copy is submitted; if the adapter is not a DelegationAdapter, the as? cast
    // yields null and the list is dropped.
    val finalItems = items.toList()
    (fragment.binding.recyclerView.adapter as? DelegationAdapter)?.submitList(finalItems)
  }
}
