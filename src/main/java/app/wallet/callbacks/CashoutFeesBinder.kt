/*
 * Updates the cashout confirmation screen's fee, total and hint labels from an optional maximum
 * duration and optional withdrawal fees. The fee branch sets fee and total visibility first. The
 * duration branch then sets the hint on its own, so any mix of present and missing inputs is
 * handled.
 */
package app.wallet.callbacks

import androidx.core.view.isVisible
import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment
import app.withdrawal.WithdrawalFees

class CashoutFeesBinder(
    private val fragment: ConfirmCashoutFragment
) : suspend (Int?, WithdrawalFees?) -> Unit {

    override suspend fun invoke(maxDuration: Int?, fees: WithdrawalFees?) {
        if (fees == null) {
            fragment.binding.feeLabel.isVisible = false
            fragment.binding.totalLabel.isVisible = false
        } else {
            fragment.binding.feeLabel.isVisible = true
            val fee = fees.fee

            fragment.binding.feeLabel.text = if (fee.isZero()) {
                fragment.getString(R.string.transactionFlowNoFeesLabel)
            } else {
                fragment.getString(
                    R.string.transactionFlowFeesInfoTemplate,
                    fees.fee.formatted()
                )
            }

            // Total shows only when fees and a duration are both present.
            fragment.binding.totalLabel.isVisible = maxDuration != null
        }

        if (maxDuration == null) {
            fragment.binding.hintLabel.isVisible = false
        } else {
            fragment.binding.hintLabel.isVisible = true

            // The count picks the plural form, e.g. 1 versus 3, and also fills the template.
            fragment.binding.hintLabel.text = fragment.resources.getQuantityString(
                R.plurals.cashoutConfirmationScreenDurationLabel,
                maxDuration,
                maxDuration
            )
        }
    }
}
