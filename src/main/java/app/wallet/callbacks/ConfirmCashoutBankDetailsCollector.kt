/*
 * Fills the cashout confirmation form each time a bank detail is emitted. Four fields come from
 * the emitted BankDetail and the amount comes from the fragment's navigation args.
 */
package app.wallet.callbacks

import app.databinding.CashoutBinding as FragmentConfirmCashoutBinding
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment
import com.solsario.app.features.wallet.models.BankDetail

// Observer of ConfirmCashoutFragment.initObservers that shows the received bank details.
class ConfirmCashoutBankDetailsCollector(private val fragment: ConfirmCashoutFragment) : suspend (BankDetail) -> Unit {
  override suspend fun invoke(it: BankDetail) {
    val iban = it.iban
    val ibanText: String? = iban
    val binding: FragmentConfirmCashoutBinding = fragment.binding
    // The field mapping is: iban to noteField, beneficiaryBank to recipientField, beneficiaryName
    // to accountField and swiftCode to totalField.
    binding.noteField.setText(ibanText)
    val detail: BankDetail = it
    val bankBinding: FragmentConfirmCashoutBinding = fragment.binding
    bankBinding.recipientField.setText(detail.beneficiaryBank)
    val nameBinding: FragmentConfirmCashoutBinding = fragment.binding
    nameBinding.accountField.setText(detail.beneficiaryName)
    val swiftBinding: FragmentConfirmCashoutBinding = fragment.binding
    swiftBinding.totalField.setText(detail.swiftCode)
    // The amount is not part of BankDetail, so it is the same on every emission. formatted() may
    // return null, which is passed to setText unchanged.
    val amountText: String? = fragment.navArgs.amount.formatted()
    val amountBinding: FragmentConfirmCashoutBinding = fragment.binding
    amountBinding.amountField.setText(amountText)
  }
}
