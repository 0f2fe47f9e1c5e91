/*
 * Turns each WithdrawAbility emitted for the cash-out amount screen into UI state: a message on
 * the fragment's amount field and an enabled or disabled continue button. Only AbleToWithdraw
 * enables the button. The three blocking states disable it and give a reason, and a null value
 * leaves both views unchanged. Every branch reads the fragment's binding, so the binding must be
 * available whenever this runs.
 */
package app.wallet.callbacks

import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment
import app.wallet.state.WithdrawAbility

class EnterCashOutAmountObserverCoroutine(
    private val fragment: EnterCashOutAmountFragment
) : suspend (WithdrawAbility?) -> Unit {

    override suspend fun invoke(ability: WithdrawAbility?) {
        when (ability) {
            is WithdrawAbility.AbleToWithdraw -> {

                // Processing time takes precedence, so when both dayToProcess and upperLimit are
                // set only the duration is shown. With dayToProcess = 3, the plural form for 3 is
                // chosen and 3 is also passed as the format argument.
                if (ability.dayToProcess != null) {
                    val d = ability.dayToProcess
                    fragment.binding.amountField.run {
                        setAmountState(
                            fragment.resources.getQuantityString(
                                R.plurals.withdrawalDurationLabel,
                                d,
                                d
                            ),
                            true
                        )
                    }
                } else if (ability.upperLimit != null) {
                    // Reached only when there is no processing day. The upper limit is shown as
                    // information while the button stays enabled.
                    fragment.binding.amountField.run {
                        setAmountState(
                            fragment.getString(
                                R.string.cashoutUpperLimitMessage,
                                ability.upperLimit.formatted()
                            ), true
                        )
                    }
                } else {
                    // Clears any message left from an earlier state, which would otherwise stay on
                    // screen.
                    fragment.binding.amountField.setAmountState(null, false)
                }

                fragment
                    .binding
                    .continueButton
                    .updateState(
                        newText = null,
                        enabled = true,
                        loading = false
                    )
            }

            is WithdrawAbility.DisableAmountBelowLowerLimit -> {
                fragment.binding.continueButton.updateState(
                    newText = null,
                    enabled = false,
                    loading = false
                )
                // The amount is below the minimum, so the message names the lower limit.
                fragment.binding.amountField.setAmountState(
                    fragment.getString(
                        R.string.cashoutAmountShouldBeMore,
                        ability.lowerLimit.formatted()
                    ),
                    false
                )
            }

            is WithdrawAbility.NotAbleToWithdraw -> {

                // The balance is insufficient. This message carries no amount.
                fragment.binding.amountField.setAmountState(
                    fragment.getString(R.string.cashoutAmountExceedsBalance),
                    false
                )

                fragment.binding.continueButton.updateState(
                    newText = null,
                    enabled = false,
                    loading = false
                )
            }

            is WithdrawAbility.DisableAmountAboveUpperLimit -> {
                fragment
                    .binding
                    .continueButton
                    .updateState(
                        newText = null,
                        enabled = false,
                        loading = false
                    )

                // Same text as the informational upper-limit case in AbleToWithdraw, but here it
                // is passed with false and the button is disabled.
                fragment.getString(
                    R.string.cashoutUpperLimitMessage,
                    ability.upperLimit.formatted()
                ).let {
                    fragment.binding.amountField.setAmountState(it, false)
                }
            }

            null -> Unit
        }
    }
}
