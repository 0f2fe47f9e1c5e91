/*
 * Builds the payment options list and keeps its selection in step with the preferred payment
 * method. loadData finds a wallet and checks Google Pay, then updateData replaces the loading
 * placeholder with headers, rows and spacers. paymentOptions combines that list with the preferred
 * method flow, so a change of selection needs no rebuild.
 */
package app.transactions.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import elderio.reportError
import app.listitems2.SpacerListItem
import app.listitems2.TextViewListItem
import app.listitems2.LoadingProgressbarModel
import app.paymentcards.repositories.PaymentCardsRepository
import app.transactions.items.DefaultValue
import app.transactions.items.ItemPaymentMethod
import app.transfer.flows.TransferRepository
import analytics2.NavigationEvent
import com.solsario.app.R
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.app.features.wallet.models.Wallet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import googlepay.GooglePayRepository
import app.wallet.repository.WalletRepository

class PaymentOptionsViewModel(
    val walletRepository: WalletRepository,
    val paymentCardRepository: PaymentCardsRepository,
    val googlePayRepository: GooglePayRepository,
    val transferRepository: TransferRepository
) : ViewModel() {

    /**
     * Holds the rows with every item unselected; the loading placeholder is not an
     * ItemPaymentMethod, so paymentOptions passes it through unchanged.
     */
    private val _paymentOptionsState = MutableStateFlow<List<Any>>(
        listOf(LoadingProgressbarModel)
    )

    /**
     * Has no replay or buffer, so a navigation event emitted while nothing collects events is
     * dropped.
     */
    val eventChannel = MutableSharedFlow<NavigationEvent>()

    /**
     * Sets isSelectable on every payment method row that updateData builds; it starts true.
     */
    internal var googlePayAvailable: Boolean = true

    val events = eventChannel.asSharedFlow()

    val selectedPaymentMethod = transferRepository.preferredPaymentMethodFlow
    /**
     * combine emits once both flows have a value and again whenever either changes; each
     * ItemPaymentMethod is copied with selected true exactly when its paymentMethod equals the
     * preferred one.
     */
    val paymentOptions = _paymentOptionsState.combine(selectedPaymentMethod, transform = { list, paymentMethod ->
        list.map { obj ->
            when(obj) {
                is ItemPaymentMethod -> {
                    obj.copy(
                        selected = obj.paymentMethod == paymentMethod
                    )
                }
                else -> {
                    obj
                }
            }
        }
    })


    /**
     * Reloads the list each time the screen shows: the wallet (stored, else fetched) and whether
     * Google Pay is available, handed to updateData. Nothing changes while there is no wallet.
     */
    fun loadData() {
        viewModelScope.launch {
            val wallet = walletRepository.walletStore.value
                ?: walletRepository.walletStore.fetchServerValue().getOrNull()
                ?: return@launch
            // A failed availability check counts as unavailable, which leaves the Google Pay group
            // out of the list.
            updateData(wallet, googlePayRepository.isGooglePayAvailable().getOrDefault(false))
        }
    }

    suspend fun updateData(wallet: Wallet, isGooglePayAvailable: Boolean) {
        // A failed card fetch is reported and treated as no cards, so the cards header is still
        // followed by the DefaultValue row and a spacer.
        val cardsList = paymentCardRepository.getPhysicalCards().onFailure {
            reportError(it)
        }.getOrDefault(listOf())

        val cardPaymentMethods = cardsList
            .map {
                ItemPaymentMethod(
                    paymentMethod = PaymentMethod.CardPaymentMethod(it),
                    selected = false,
                    isSelectable = googlePayAvailable
                )
            }

        val cardsListUI = cardPaymentMethods + DefaultValue.INSTANCE
        val listWithBottomSpacer =
            cardsListUI + SpacerListItem(R.dimen.standard, 1)

        // Row order is wallet header, wallet, spacer, the Google Pay group when available, cards
        // header, cards, DefaultValue, spacer; two cards with Google Pay give 11 rows, without it
        // 8.
        val list = mutableListOf<Any>().apply {
            this += TextViewListItem(
                R.string.paymentOptionsWalletHeader,
                style = 7
            )
            this += ItemPaymentMethod(
                paymentMethod = PaymentMethod.WalletPaymentMethod(wallet),
                selected = false,
                isSelectable = googlePayAvailable
            )
            this += SpacerListItem(R.dimen.standard, 1)

            if(isGooglePayAvailable) {
                this += TextViewListItem(
                    R.string.paymentOptionsOtherHeader,
                    style = 7
                )

                this += ItemPaymentMethod(
                    paymentMethod = PaymentMethod.GooglePayPaymentMethod,
                    selected = false,
                    isSelectable = googlePayAvailable
                )

                this += SpacerListItem(R.dimen.standard, 1)
            }

            this += TextViewListItem(
                R.string.paymentOptionsCardsHeader,
                style = 7
            )

            addAll(listWithBottomSpacer)
        }

        // Replacing the value makes paymentOptions re-apply the current selection to the new rows.
        _paymentOptionsState.value = list
    }
}
