/*
 * Supplies one of three API clients chosen by the fixed id: 0 builds BusinessOnboardingApi, 1
 * builds PaymentCardApi, and any other value builds UserApi. Each get() call constructs a new
 * client from the Network2 that the wrapped provider returns.
 */
package app.di2

import app.onboarding.api.BusinessOnboardingApi
import app.paymentcards.PaymentCardApi
import app.account.events.UserApi
import app.network2.Network2

class NetworkServiceProvider3(
    @JvmField val module: AppUtils,
    @JvmField val provider: v10.a_2<*>,
    @JvmField val id: Int
) : d10.b_2<Any> {
    override fun get() = when (id) {
        0 -> {
            BusinessOnboardingApi(
                (provider.get() as Network2)
            )
        }
        1 -> {
            PaymentCardApi(
                (provider.get() as Network2)
            )
        }
        else -> {
            UserApi(
                (provider.get() as Network2)
            )
        }
    }
}
