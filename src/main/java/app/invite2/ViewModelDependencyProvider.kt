/*
 * Builds one of five objects on each get(), chosen by index, by pulling its dependencies from
 * three or four a_2 providers and casting them to the constructor's parameter types. The first
 * constructor takes any index with four providers; the second fixes index 4 and stores a module in
 * provider4. A provider returning the wrong type fails with ClassCastException at get(), not at
 * construction.
 */
package app.invite2

import elderio.m_2
import b50.a0_2
import app.kyc.ixrerex.IxrerexRepository
import com.solsario.library.apputils.repositories.AppStateRepository
import app.kyc.actions.KycVerificationViewModel
import d10.b_2
import app.calltoaction.CallToActionCardsViewModel
import app.onboarding.usecases.SignUpNavigationUseCase
import app.wallet.repository.WalletRepository
import app.holders.LogOutUseCase
import app.wallet.viewmodels.BalanceCardViewModel
import app.withdrawals.WithdrawalsApi
import app.notifications.NotificationsRepository
import ramadan.RamadanRepository
import app.withdrawals.repositories.WithdrawalParamsRepository
import app.contacts3.ContactsRepository
import app.signup.challenges.SignUpRepository
import store.interfaces.Store
import v10.a_2
import referral.ReferralRepository
import app.user.repository.UserRepository

class ViewModelDependencyProvider : b_2<Any> {

    /**
     * Values 0 to 3 pick a specific build; any other value, negative included, falls to the
     * LogOutUseCase branch.
     */
    private val index: Int

    // A fourth provider for indices 0 to 3, the module for index 4.
    private val provider4: Any
    private val provider1: a_2<*>
    private val provider2: a_2<*>
    private val provider3: a_2<*>

    constructor(
        provider1: a_2<*>,
        provider2: a_2<*>,
        provider3: a_2<*>,
        provider4: a_2<*>,
        index: Int
    ) {
        this.index = index
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider4 = provider4
    }

    constructor(
        module: m_2,
        provider1: a_2<*>,
        provider2: a_2<*>,
        provider3: a_2<*>
    ) {
        this.index = 4
        this.provider4 = module
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
    }

    /**
     * No caching: every call asks the providers again and returns a fresh instance, so whether
     * dependencies are shared depends on those providers.
     */
    override fun get(): Any {
        return when (index) {
            // Only the four-provider constructor can reach indices 0 to 3, since the module
            // constructor fixes index 4, so the cast of provider4 to a_2 holds in these branches.
            0 -> InviteViewModel(
                userRepository = provider1.get() as UserRepository,
                contactsRepository = provider2.get() as ContactsRepository,
                referralRepository = provider3.get() as ReferralRepository,
                callToActionCardRepository = (provider4 as a_2<*>).get() as CallToActionCardsViewModel
            )
            1 -> KycVerificationViewModel(
                ixrerexRepository = provider1.get() as IxrerexRepository,
                userRepository = provider2.get() as UserRepository,
                signUpRepository = provider3.get() as SignUpRepository,
                signUpNavigationUseCase = (provider4 as a_2<*>).get() as SignUpNavigationUseCase
            )
            2 -> BalanceCardViewModel(
                walletRepository = provider1.get() as WalletRepository,
                signUpRepository = provider2.get() as SignUpRepository,
                userRepository = provider3.get() as UserRepository,
                ramadanRepository = (provider4 as a_2<*>).get() as RamadanRepository
            )
            // Unlike the other branches, this one returns a repository, built with a0_2 as its
            // main dispatcher.
            3 -> WithdrawalParamsRepository(
                withdrawalApi = provider1.get() as WithdrawalsApi,
                store = provider2.get() as Store,
                walletRepository = provider3.get() as WalletRepository,
                mainDispatcher = (provider4 as a_2<*>).get() as a0_2
            )
            else -> LogOutUseCase(
                appStateRepository = provider1.get() as AppStateRepository,
                sessionStore = provider2.get() as NotificationsRepository,
                apiClient = provider3.get() as Store
            )
        }
    }
}
