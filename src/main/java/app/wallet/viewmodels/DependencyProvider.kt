/*
 * Two providers build an AccessTokenInterceptor and a WalletViewModel on demand. Each holds its
 * dependencies behind v10.a_2 wrappers and calls their get() only inside its own get().
 * Dependencies are therefore resolved when the product is built, not when the provider is created.
 * Every get() call constructs a new object.
 */
package app.wallet.viewmodels

import app.di2.NetworkModule
import app.holders.LogOutUseCase
import app.user.repository.UserRepository
import app.wallet.repository.WalletRepository
import auth.AccessTokenInterceptor
import auth.repository.AuthenticationRepository
import keyboard.ZiiboardSetup
import kotlinx.coroutines.CoroutineDispatcher
import referral.ReferralRepository

class AccessTokenInterceptorProvider(
        private val networkModule: NetworkModule,
        private val authenticationRepository: v10.a_2<AuthenticationRepository>,
        private val logOutUseCase: v10.a_2<LogOutUseCase>,
        private val coroutineDispatcher: v10.a_2<out CoroutineDispatcher>
) : d10.b_2<AccessTokenInterceptor> {
    /**
     * The arguments are passed by position, so their order must match the interceptor's
     * constructor.
     */
    override fun get(): AccessTokenInterceptor =
        AccessTokenInterceptor(
            authenticationRepository.get(),
            logOutUseCase.get(),
            coroutineDispatcher.get()
        )
}

class DependencyProvider(
    private val walletRepository: v10.a_2<WalletRepository>,
    private val inputMethodRepository: v10.a_2<ZiiboardSetup>,
    private val referralRepository: v10.a_2<ReferralRepository>,
    private val userRepository: v10.a_2<UserRepository>
) : d10.b_2<WalletViewModel> {
    override fun get() = WalletViewModel(
        walletRepository = walletRepository.get(),
        inputMethodRepository = inputMethodRepository.get(),
        referralRepository = referralRepository.get(),
        userRepository = userRepository.get(),
    )
}
