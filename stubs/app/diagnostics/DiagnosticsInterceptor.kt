// Stand-in: Datadog's OkHttp interceptor (RUM resource tracking) under a renamed package: no RUM here, it passes the call on.
package app.diagnostics

import okhttp3.Interceptor
import okhttp3.Response

class DiagnosticsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
