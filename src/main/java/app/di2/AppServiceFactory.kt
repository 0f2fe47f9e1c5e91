/*
 * Creates a NetworkMonitor or a CountryCodesRepository from the provided object, chosen by kind.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.network3.NetworkMonitor
import app.onboarding2.CountryCodesRepository

class AppServiceFactory(
    val dependency: Any,
    val contextProvider: v10.a_2<Any>,
    val kind: Int
) : d10.b_2<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val context = contextProvider.get() as Context
                NetworkMonitor(context)
            }
            else -> {
                // Any kind other than 0 requires the provided object to be an Application, so a
                // plain Context here throws ClassCastException.
                val context = contextProvider.get() as Application
                CountryCodesRepository(context)
            }
        }
    }
}
