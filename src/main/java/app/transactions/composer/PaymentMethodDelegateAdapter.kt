/*
 * Binds one payment-method row. The label comes from labelFor, and the check mark, icon and
 * subtitle are chosen by matching the payment-method type inside ItemPaymentMethod. Taps are
 * reported through onPaymentMethodClick. Keys use card or wallet ids for those kinds and the class
 * for the object kinds. Rows for NoPaymentMethods and WalletLocked are hidden.
 */
package app.transactions.composer

import android.view.View
import app.cards.getCardBrandIcon
import app.databinding.ActionItemBaseBinding
import app.payment.labelFor
import app.transactions.items.ItemPaymentMethod
import app.ui.listitem.BindingDelegateAdapter as ViewBindingAdapter
import com.solsario.app.R
import com.solsario.app.features.wallet.models.PaymentMethod.CardPaymentMethod
import com.solsario.app.features.wallet.models.PaymentMethod.GooglePayPaymentMethod
import com.solsario.app.features.wallet.models.PaymentMethod.NoPaymentMethods
import com.solsario.app.features.wallet.models.PaymentMethod.WalletLocked
import com.solsario.app.features.wallet.models.PaymentMethod.WalletPaymentMethod
import com.solsario.library.money.models.Money

class PaymentMethodDelegateAdapter(
    internal val onPaymentMethodClick: (ItemPaymentMethod) -> Unit
) :
    ViewBindingAdapter<ItemPaymentMethod, ActionItemBaseBinding>(
        ItemPaymentMethod::class,
        PaymentMethodBindingInflater,
        false
    ) {

    /**
     * Cards and wallets are keyed by their own id so that two cards stay distinct. Each object
     * case has one instance, so its class is enough as a key.
     */
    override fun toKey(item: ItemPaymentMethod): Any =
        when (val paymentMethod = item.paymentMethod) {
            is CardPaymentMethod -> paymentMethod.physicalCard.id
            is WalletPaymentMethod -> paymentMethod.wallet.id
            NoPaymentMethods -> NoPaymentMethods::class
            GooglePayPaymentMethod -> GooglePayPaymentMethod::class
            WalletLocked -> WalletLocked::class
        }

    override fun bindItem(
        binding: ActionItemBaseBinding,
        item: ItemPaymentMethod
    ) {
        // Visibility is reset first because the same row view may have been hidden earlier by the
        // NoPaymentMethods or WalletLocked branch below.
        binding.root.visibility = View.VISIBLE
        binding.imageCheck.isSelected = item.selected
        // Every row gets ItemClickListener here. A selectable row then replaces it with a lambda
        // calling onPaymentMethodClick, because a view keeps only its last click listener.
        binding.root.setOnClickListener(ItemClickListener(this, item))

        val context = binding.root.context
        val paymentMethod = item.paymentMethod
        binding.labelName.text = paymentMethod.labelFor(context)

        // Only selectable rows show the check mark; the others hide it and keep ItemClickListener.
        if (item.isSelectable) {
            binding.imageCheck.visibility = View.VISIBLE
            binding.imageCheck.isSelected = item.selected
            binding.root.setOnClickListener {
                onPaymentMethodClick(item)
            }
        } else {
            binding.imageCheck.visibility = View.GONE
        }

        binding.apply {
            val itemIcon = icon
            val subtitle = labelDetail
            // Enablement is reset to true on every bind, and only the wallet branch can turn it
            // off.
            imageCheck.isEnabled = true
            when (val payMethod = paymentMethod) {
                is WalletPaymentMethod -> {
                    // A wallet whose balance equals Money.zero gets a disabled check mark but
                    // stays visible with its balance as subtitle.
                    imageCheck.isEnabled = payMethod.wallet.balance != Money.zero
                    itemIcon.setImageResource(R.drawable.ic_solsario_card)
                    subtitle.visibility = View.VISIBLE
                    subtitle.text = payMethod.wallet.balance.string()
                }
                is CardPaymentMethod -> {
                    itemIcon.setImageResource(getCardBrandIcon(payMethod.physicalCard))
                    subtitle.visibility = View.VISIBLE
                    // Month and year are inserted as plain numbers without padding, so month 3
                    // appears as 3, not 03.
                    subtitle.text = context.getString(
                        R.string.paymentOptionsCardSubtitleExp,
                        payMethod.physicalCard.expiryDate.month.toString(),
                        payMethod.physicalCard.expiryDate.year.toString()
                    )
                }
                GooglePayPaymentMethod -> {
                    itemIcon.setImageResource(R.drawable.ic_google_pay_card)
                    subtitle.visibility = View.GONE
                }
                // These states show nothing, so the whole row is hidden; the visibility reset at
                // the top of bindItem makes it visible again if the view is reused.
                NoPaymentMethods, WalletLocked -> root.visibility = View.GONE
            }
        }

    }
}
