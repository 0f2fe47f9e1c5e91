/*
 * Adds an api_key query parameter to every request URL before passing it on down the OkHttp chain.
 */
package app.giphy

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(
    private val giphyModule: GiphyNetworkModule
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // addQueryParameter appends rather than replaces, so a URL that already has api_key ends
        // up with two.
        val url = originalRequest.url.newBuilder().addQueryParameter("api_key", "YOUR_GIPHY_API_KEY").build()
        val request = originalRequest.newBuilder().url(url).build()

        return chain.proceed(request)
    }
}
