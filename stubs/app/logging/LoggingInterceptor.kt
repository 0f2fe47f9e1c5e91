// Stand-in: renamed package of okhttp3.logging.HttpLoggingInterceptor (level: R8's unboxed enum, ordinal + 1), handed on to it.
package app.logging

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor(@Suppress("UNUSED_PARAMETER") defaults: Int) : Interceptor {
  private val real = HttpLoggingInterceptor()

  var level: Int = 1
    set(value) {
      field = value
      real.level = HttpLoggingInterceptor.Level.values()[value - 1]
    }

  override fun intercept(chain: Interceptor.Chain): Response = real.intercept(chain)
}
