/*
 * On each get() it takes the provider's Network2 and builds ReferralUnauthApi for kind 0 or
 * WithdrawalsApi for any other kind.
 */
package app.di2

import app.network2.Network2
import app.promotion.ReferralUnauthApi
import app.withdrawals.WithdrawalsApi

internal class RepositoryFactory(
    val module: AppUtils,
    val networkProvider: v10.a_2<Network2>,
    val kind: Int
) : d10.b_2<Any> {
    override fun get(): Any {
        val network = networkProvider.get()
        return when (kind) {
            0 -> ReferralUnauthApi(network)
            else -> WithdrawalsApi(network)
        }
    }
}
