/*
 * Builds the HTTP client that ApolloClientFactory uses, adding Stetho, device-header and
 * diagnostics interceptors to a fresh builder on every call.
 */
package app.di2

import android.app.Application
import android.content.res.Resources
import android.os.Build
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.solsario.app.R
import o50.y_2
import app.extensions.primaryLocale
import app.network4.DeviceHeadersInterceptor
import app.diagnostics.DiagnosticsInterceptor

class NetworkModule {

    companion object {
        @JvmStatic
        fun createOkHttpClient(application: Application): y_2 {
            val builder = y_2.a_2()
            builder.a(server.UrlSetting)

            builder.b(StethoInterceptor())

            builder.a(
                c60.b_2(0).apply { c = 1 }
            )

            // Header values are computed once per client: SDK 34 with manufacturer M and model X1
            // gives "Android 34" and "M-X1". The system locale comes from system resources rather
            // than the app's, while appLocale is read from R.string.appLocale.
            builder.a(
                DeviceHeadersInterceptor(
                    osName = "Android " + Build.VERSION.SDK_INT,
                    deviceModel = Build.MANUFACTURER + "-" + Build.MODEL,
                    systemLocale = Resources.getSystem().configuration.primaryLocale().language,
                    appLocale = application.resources.getString(R.string.appLocale)
                )
            )

            builder.a(DiagnosticsInterceptor())

            return y_2(builder)
        }
    }
}
