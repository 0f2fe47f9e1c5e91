/*
 * Supplies a Retrofit Converter.Factory, made by go.b_2 from an application/json media type and
 * the module's Json.
 */
package app.giphy

import dagger.internal.Factory
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

class GiphyConverterFactoryProvider(
    private val module: GiphyNetworkModule
): Factory<Converter.Factory> {

    override fun get(): Converter.Factory {

        return go.b_2("application/json".toMediaType(), go.d_2.a_2(module.json))
    }
}
