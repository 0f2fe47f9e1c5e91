/*
 * Adds ten named headers to the value taken from the chain and passes the result back to the
 * chain. The header values describe the platform, OS, device model, client build, version, app id
 * and both locales, and are fixed at construction or in constants.
 */
package app.network4

import o50.a0_2
import o50.f0_2
import o50.v
import t50.f_2

class DeviceHeadersInterceptor(
    private val osName: String,
    private val deviceModel: String,
    private val systemLocale: String?,
    private val appLocale: String?,
) : v {
    private val platform = "Android"
    private val buildNumber = "3922"
    private val versionName = "16.13.1"
    private val appId = "com.example.app"

    override fun intercept(chain: v.a_2): f0_2 {
        // Two values are built from the constants: the client name is "com.example.app.Android"
        // and the client version is "16.13.1-3922".
        val chainWithDeviceHeaders = a0_2.a_2((chain as f_2).e).a("solsario-device-platform", platform)
            .a("solsario-device-os", osName)
            .a("solsario-device-model", deviceModel)
            .a("solsario-client-build-number", buildNumber)
            .a("solsario-client-version-name", versionName)
            .a("solsario-client-app-id", appId)
            .a("solsario-client-system-locale", systemLocale)
            .a("solsario-client-app-locale", appLocale)
            .a("apollographql-client-name", "$appId.$platform")
            .a("apollographql-client-version", "$versionName-$buildNumber").b()
        return chain.a(chainWithDeviceHeaders)
    }
}
