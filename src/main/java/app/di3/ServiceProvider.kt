/*
 * Builds one of three dependencies per get() call, chosen by index: a WorkManager Configuration
 * with debug logging, an OkHttpClient, or a RemoteLogger for the application. Each call constructs
 * a new object. The wrapped provider's value is cast to the type the index expects, and a mismatch
 * throws ClassCastException.
 */
package app.di3

import android.util.Log
import androidx.work.Configuration
import v10.a_2 as LazyProvider
import app.diagnostics.ApiService
import app.giphy.ApiKeyInterceptor
import app.giphy.GiphyNetworkModule
import app.logging.RemoteLogger
import app.transfers.TransferItemsList
import com.solsario.app.main.SolsarioApplication
import javax.inject.Provider
import okhttp3.OkHttpClient

// The index selects which dependency is built from the owning module and the wrapped provider.
class ServiceProvider(
    private val owner: Any,
    private val providerJustCount: LazyProvider<*>,
    private val index: Int
) : Provider<Any> {
    override fun get(): Any {
        return when (index) {
            0 -> {
                val transferItemsList = providerJustCount.get() as TransferItemsList

                Configuration.Builder()
                    .setMinimumLoggingLevel(Log.DEBUG)
                    .setWorkerFactory(transferItemsList).build()
            }
            1 -> {
                val interceptor =
                    providerJustCount.get() as c60.b_2
                val module =
                    owner as GiphyNetworkModule

                // Application interceptors run in the order added, so ApiKeyInterceptor runs
                // before ApiService. The provider's value is added as a network interceptor.
                OkHttpClient.Builder()
                    .addInterceptor(ApiKeyInterceptor(module)).addNetworkInterceptor(interceptor)
                    .addInterceptor(ApiService()).build()
            }
            else -> {
                // Every index other than 0 and 1, negative ones included, lands here.
                val context = providerJustCount.get() as SolsarioApplication
                RemoteLogger(context)
            }
        }
    }
}
