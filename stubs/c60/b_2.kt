// Stand-in: minified name of okhttp3.logging.HttpLoggingInterceptor (c = its level, an unboxed enum), handed on to it.
package c60

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class b_2(@Suppress("UNUSED_PARAMETER") defaults: Int) : Interceptor {
    private val real = HttpLoggingInterceptor()

    var c: Int = 0
        set(value) {
            field = value
            real.level = HttpLoggingInterceptor.Level.values()[value]
        }

    override fun intercept(chain: Interceptor.Chain): Response = real.intercept(chain)
}
