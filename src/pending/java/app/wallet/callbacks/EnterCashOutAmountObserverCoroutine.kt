package app.wallet.callbacks

import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment
import app.wallet.state.WithdrawAbility

class EnterCashOutAmountObserverCoroutine(
    private val fragment: EnterCashOutAmountFragment
) : suspend (WithdrawAbility?) -> Unit {

    /**
     * A null ability matches no branch, so the message and button keep their previous state.
     */
    override suspend fun invoke(ability: WithdrawAbility?) {
        when (ability) {
            is WithdrawAbility.AbleToWithdraw -> {

                // The processing-day notice takes precedence over the upper-limit notice. Both
                // appear only when withdrawal is allowed.
                if (ability.dayToProcess != null) {
                    // The day count picks the plural form and also fills the placeholder, so 1
                    // gives the singular text and 3 gives the plural text showing 3.
                    val d = ability.dayToProcess
                    fragment.binding.transactionAmount.run {
                        setMessage(
                            fragment.resources.getQuantityString(
                                R.plurals.withdrawalDurationLabel,
                                d,
                                d
                            ),
                            true
                        )
                    }
                } else if (ability.upperLimit != null) {
                    fragment.binding.transactionAmount.run {
                        setMessage(
                            fragment.getString(
                                R.string.cashoutUpperLimitMessage,
                                ability.upperLimit.formatted()
                            ), true
                        )
                    }
                } else {
                    // No notice applies, so the previous message is cleared.
                    fragment.binding.transactionAmount.setMessage(null, false)
                }

                // Every allowed case enables continue, whichever notice was shown above.
                fragment
                    .binding
                    .continueBtn
                    .updateState(
                        resId = null,
                        isEnabled = true,
                        isLoading = false
                    )
            }

            is WithdrawAbility.DisableAmountBelowLowerLimit -> {
                fragment.binding.continueBtn.updateState(
                    resId = null,
                    isEnabled = false,
                    isLoading = false
                )
                fragment.binding.transactionAmount.setMessage(
                    fragment.getString(
                        R.string.cashoutAmountShouldBeMore,
                        ability.lowerLimit.formatted()
                    ),
                    false
                )
            }

            is WithdrawAbility.NotAbleToWithdraw -> {

                // Amount above balance: this shows the exceeds-balance text rather than any limit
                // text, and its flag is false like the other blocking branches.
                fragment.binding.transactionAmount.setMessage(
                    fragment.getString(R.string.cashoutAmountExceedsBalance),
                    false
                )

                fragment.binding.continueBtn.updateState(
                    resId = null,
                    isEnabled = false,
                    isLoading = false
                )
            }

            is WithdrawAbility.DisableAmountAboveUpperLimit -> {
                fragment
                    .binding
                    .continueBtn
                    .updateState(
                        resId = null,
                        isEnabled = false,
                        isLoading = false
                    )

                // This is the same text as the allowed upper-limit notice, but here the flag is
                // false and continue is disabled.
                fragment.getString(
                    R.string.cashoutUpperLimitMessage,
                    ability.upperLimit.formatted()
                ).let {
                    fragment.binding.transactionAmount.setMessage(it, false)
                }
            }
        }
    }
}
