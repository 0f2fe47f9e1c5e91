/*
 * Supplies one of three API clients chosen by the fixed id: 0 builds ContactsApi, 1 builds
 * QrCodeFeeApi, and any other value builds UserDetailsApi. Each get() call constructs a new client
 * from the wrapped provider's Network2.
 */
package app.di2

import app.contacts2.ContactsApi
import wallet.api.QrCodeFeeApi
import app.transactions.api.UserDetailsApi
import app.network2.Network2

class NetworkServiceProvider4(
    @JvmField val module: AppUtils,
    @JvmField val provider: v10.a_2<*>,
    @JvmField val id: Int
) : d10.b_2<Any> {
    override fun get() = when (id) {
        0 -> {
            ContactsApi(
                (provider.get() as Network2)
            )
        }
        1 -> {
            QrCodeFeeApi(
                (provider.get() as Network2)
            )
        }
        else -> {
            UserDetailsApi(
                (provider.get() as Network2)
            )
        }
    }
}
