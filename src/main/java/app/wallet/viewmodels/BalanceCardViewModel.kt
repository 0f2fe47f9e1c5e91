/*
 * Holds the state of the wallet balance card and lets a tap change how the balance is shown. When
 * it is built, it refreshes the sign-up challenges for the active account's type, but only if
 * there is an active account that maps to a type. `cardState` combines three flows: the wallet
 * store, the balance style and the active account. It maps each combined emission to a ready state
 * or a loading state.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import app.signup.challenges.SignUpRepository
import app.user.repository.UserRepository
import app.wallet.repository.WalletRepository
import app.wallet.state2.CardViewState
import ramadan.RamadanRepository
import mapping.toAccountType
import kotlinx.coroutines.flow.combine
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.models.Wallet
import com.solsario.library.design_system.models.BalanceViewStyle
import com.solsario.library.money.models.Money
import app.api.inputs.AccountStatus

class BalanceCardViewModel(
    private val walletRepository: WalletRepository,
    private val signUpRepository: SignUpRepository,
    private val userRepository: UserRepository,
    ramadanRepository: RamadanRepository,
) : ViewModel() {
    init {
        userRepository.getActiveAccount2()?.toAccountType()?.let { signUpRepository.refreshSignUpChallenges(it) }
    }

    /**
     * This value is read once when the view model is built, so later changes to the promo flow are
     * not seen here.
     */
    val isRamadan: Boolean = ramadanRepository.isRamadanPromoActive.value

    /** A tap on the balance card steps the balance style: Visible shows its next style, any other goes back to Visible. */
    fun onContainerClicked() {
        // If no style is stored yet, the card acts as if it is `Visible(Blur)`, so the first tap
        // stores `Blur`'s next style.
        val current = walletRepository.balanceStyle ?: BalanceViewStyle.Visible(BalanceViewStyle.Blur)
        walletRepository.balanceStyle = if (current is BalanceViewStyle.Visible) current.nextStyle else BalanceViewStyle.Visible(current)
    }

    fun cardState() =
        combine(
            walletRepository.walletStore.state(),
            walletRepository.balanceStyleFlow,
            userRepository.getActiveAccountFlow2(),
            ::mapCardState,
        )

    private fun mapCardState(
        wallet: Wallet?,
        style: BalanceViewStyle,
        account: Account?,
    ): CardViewState =
        when {
            // A known wallet balance wins over the onboarding check, so an onboarding account that
            // has a balance still shows that balance.
            wallet?.balance != null -> {
                CardViewState.Ready(wallet.balance, style)
            }
            // An onboarding account has no wallet balance yet, so the card shows zero instead of
            // staying in the loading state.
            account?.status == AccountStatus.ONBOARDING -> {
                CardViewState.Ready(Money.zero, style)
            }
            else -> {
                CardViewState.Loading
            }
        }
}
