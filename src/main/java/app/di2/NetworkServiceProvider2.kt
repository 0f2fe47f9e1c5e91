/*
 * Supplies one of three API clients chosen by the fixed id: 0 builds BankAccountsApi, 1 builds
 * OnboardingApi, and any other value builds TransferApi. Each get() call constructs a new client
 * from the wrapped provider's Network2.
 */
package app.di2

import app.bankaccounts.BankAccountsApi
import app.onboarding.api.OnboardingApi
import app.transfer.TransferApi
import app.network2.Network2

class NetworkServiceProvider2(
    @JvmField val module: AppUtils,
    @JvmField val provider: v10.a_2<*>,
    @JvmField val id: Int
) : d10.b_2<Any> {
    override fun get() = when (id) {
        0 -> {
            BankAccountsApi(
                (provider.get() as Network2)
            )
        }
        1 -> {
            OnboardingApi(
                (provider.get() as Network2)
            )
        }
        else -> {
            TransferApi(
                (provider.get() as Network2)
            )
        }
    }
}
