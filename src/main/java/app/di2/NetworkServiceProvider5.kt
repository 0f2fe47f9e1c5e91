/*
 * Supplies one of four objects chosen by id: 0 builds ZycApi, 1 builds ReferralApi and 2 builds
 * WalletApi, each from the wrapped provider's Network2. Any other id builds ForceUpdateChecker,
 * whose provider must return a RemoteConfigRepository instead. Every get() call creates a new
 * object.
 */
package app.di2

import app.promotion.ReferralApi
import app.remoteconfig.RemoteConfigRepository
import app.state4.ForceUpdateChecker
import app.network2.Network2
import wallet.api.WalletApi
import zyc.ZycApi

class NetworkServiceProvider5(
    @JvmField val module: Any,
    @JvmField val provider: v10.a_2<*>,
    @JvmField val id: Int
) : d10.b_2<Any> {
    override fun get() = when (id) {
        0 -> {
            ZycApi(
                (provider.get() as Network2)
            )
        }
        1 -> {
            ReferralApi(
                (provider.get() as Network2)
            )
        }
        2 -> {
            WalletApi(
                (provider.get() as Network2)
            )
        }
        else -> {
            ForceUpdateChecker(
                (provider.get() as RemoteConfigRepository)
            )
        }
    }
}
