/*
 * Creates the Retrofit implementation of the search API, imported here as GiphyApi, from a
 * supplied OkHttpClient and JSON converter factory.
 */
package app.giphy

import app.search.api.SearchApi as GiphyApi
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class GiphyApiProvider(
    private val module                      : GiphyNetworkModule,
    private val okHttpClientProvider        : Provider<OkHttpClient>,
    private val jsonConverterFactoryProvider: Provider<Converter.Factory>
) : Factory<GiphyApi> {

    override fun get(): GiphyApi {

        val okHttpClient = okHttpClientProvider.get()
        val jsonConverterFactory = jsonConverterFactoryProvider.get()

        // Each get builds a new Retrofit instance. Endpoint paths in the interface resolve
        // relative to the base URL, so its trailing slash keeps gifs/ in the path.
        return Retrofit.Builder()
            .baseUrl(server.StandInServers.url("https://api.giphy.com/v1/gifs/"))
            .client(okHttpClient)
            .addConverterFactory(jsonConverterFactory)
            .build()
            .create(GiphyApi::class.java)
    }
}
