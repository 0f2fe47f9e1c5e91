/*
 * Builds one of three objects from one provider whose value type depends on kind: 0 gives
 * RaldaRexRepository and 1 gives StatisticsApi, both from Network2, and any other kind gives a
 * CopyProvider from a Context.
 */
package app.di2

import android.content.Context
import app.network2.Network2
import app.settings.api.RaldaRexRepository
import localization.CopyProvider
import app.gamification.api.StatisticsApi

class MultiServiceFactory(
    val dependency: Any,
    val inputProvider: v10.a_2<*>,
    val kind: Int
) : d10.b_2<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val network = inputProvider.get() as Network2
                RaldaRexRepository(network)
            }
            1 -> {
                val network = inputProvider.get() as Network2
                StatisticsApi(network)
            }
            else -> {
                val context = inputProvider.get() as Context
                CopyProvider(context)
            }
        }
    }
}
