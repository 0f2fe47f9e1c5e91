/*
 * Derives the next-button display state from the sign-up challenge, wallet status, fee state and
 * amount, writing one value to the owner's flow state per call. The early rules return at once.
 * Only when none of them applies are the loaded fee limits and funds checked.
 */
package sendflow

import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.models.LocalWalletStatus
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.app.features.wallet.models.Wallet
import com.solsario.library.money.models.Money
import app.transfer.state.FeesState
import app.transactions.items.DisplayState

class NextButtonStateCalculator(private val owner: SendFlowDelegate) {

    suspend operator fun invoke(
            accounts: List<Account>,
            amount: Money?,
            paymentMethod: PaymentMethod?,
            state: Pair<FeesState, Boolean>,
            signUpChallengeStatus: SignUpChallengeStatus,
            wallet: Wallet?
    ) {
        val walletStatus = wallet?.walletStatus
        // Order matters: each branch returns, so an earlier match wins over
        // every later rule.
        when {
            // A pending challenge wins over every wallet status except ACTIVE, including a missing
            // wallet.
            signUpChallengeStatus == SignUpChallengeStatus.PENDING &&
                    walletStatus != LocalWalletStatus.ACTIVE -> {
                owner.flowState.value = DisplayState.CompletedState
                return
            }
            // A missing wallet counts the same as an INACTIVE one here.
            signUpChallengeStatus == SignUpChallengeStatus.UNFULFILLED &&
                    (walletStatus == LocalWalletStatus.INACTIVE ||
                            walletStatus == null) -> {
                owner.flowState.value = DisplayState.ActiveState
                return
            }
            // This branch is reached with an INACTIVE wallet only when the challenge is neither
            // PENDING nor UNFULFILLED.
            walletStatus == LocalWalletStatus.INACTIVE -> {
                owner.flowState.value = DisplayState.IdleState
                return
            }
            // The pair's second flag forces the failed state whatever the fees are.
            state.second -> {
                owner.flowState.value = DisplayState.FailedState
                return
            }

            (paymentMethod is PaymentMethod.CardPaymentMethod ||
                    owner.canAffordAmount())
                    .not() || owner.isEnabled() -> {
                // The button is disabled when the method is not a card and canAffordAmount is
                // false, or whenever isEnabled returns true.
                owner.flowState.value = DisplayState.DisabledState(null)
                return
            }
        }

        val currentState =
                when (val feesState = state.first) {
                    is FeesState.LoadedFees -> {
                        val totalAmount = feesState.feesResponse.totalAmount
                        val transferMax = feesState.feesResponse.transferMax
                        val transferMin = feesState.feesResponse.transferMin
                        // Both limits are inclusive: with transferMin 1 and transferMax 500,
                        // amounts of 1 and 500 pass but 500.01 does not. Funds are checked against
                        // the fee response's total, not the amount.
                        when (amount) {
                            null -> DisplayState.DisabledState(null)
                            else ->
                                    if (amount <= transferMax &&
                                                    amount >= transferMin &&
                                                    owner.hasSufficientFunds(totalAmount)
                                    )
                                            DisplayState.PendingState
                                    else DisplayState.DisabledState(null)
                        }
                    }
                    // Until fees are loaded, or when they are unavailable, the button stays
                    // disabled.
                    FeesState.IdleFees,
                    FeesState.LoadingFees,
                    FeesState.UnavailableFees -> DisplayState.DisabledState(null)
                }

        owner.flowState.value = currentState
    }
}
