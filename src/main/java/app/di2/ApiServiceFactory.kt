/*
 * Builds one of two services on each get() from the provider's Network2: kind 0 yields a
 * CardService, and any other kind yields a RequestsApi.
 */
package app.di2

import app.cards.service.CardService
import app.network2.Network2
import app.requests.RequestsApi

internal class ApiServiceFactory(
    val module: AppUtils,
    val networkProvider: v10.a_2<Network2>,
    val kind: Int
) : d10.b_2<Any> {
    override fun get(): Any {
        val network = networkProvider.get()
        return when (kind) {
            0 -> CardService(network)
            else -> RequestsApi(network)
        }
    }
}
