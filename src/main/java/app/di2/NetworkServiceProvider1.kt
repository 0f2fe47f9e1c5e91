/*
 * Supplies one of three API clients chosen by the fixed id: 0 builds AuthenticateApi, 1 builds
 * NotificationsApi, and any other value builds TransactionsApi. Each get() call constructs a new
 * client from the Network2 that the wrapped provider returns.
 */
package app.di2

import authentication.api.AuthenticateApi
import app.notifications.api.NotificationsApi
import app.transactions.api.TransactionsApi
import app.network2.Network2

class NetworkServiceProvider1(
    @JvmField val module: AppUtils,
    @JvmField val provider: v10.a_2<*>,
    @JvmField val id: Int
) : d10.b_2<Any> {
    override fun get() = when (id) {
        0 -> {
            AuthenticateApi(
                (provider.get() as Network2)
            )
        }
        1 -> {
            NotificationsApi(
                (provider.get() as Network2)
            )
        }
        else -> {
            TransactionsApi(
                (provider.get() as Network2)
            )
        }
    }
}
