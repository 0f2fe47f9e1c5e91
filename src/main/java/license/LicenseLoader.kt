/*
 * Loads license candidates from raw resources or files, validates each one, and caches the first
 * valid payload in LicenseStore. Sources are sorted, missing files are dropped, and each candidate
 * is parsed as a License whose Base64 payload decodes to a LicensePayload. Any failure becomes a
 * LicenseException. If all candidates fail, one exception listing each source's error is thrown.
 * On success the callback is told whether configs changed from the previously cached payload.
 */
package license

import android.content.Context
import android.util.Base64
import com.google.gson.JsonSyntaxException
import com.calnevia.live.security.CryptoModule
import com.calnevia.live.security.exception.LicenseException
import com.calnevia.live.security.model.License
import com.calnevia.live.security.model.LicensePayload
import com.calnevia.live.security.model.LicenseSource
import sdk.SdkHolder
import java.io.File
import java.util.concurrent.Callable

internal class LicenseLoader(
    private val licenseSources: ArrayList<LicenseSource>,
    private val onConfigsUpdated: (Boolean) -> Unit,
    private val context: Context
) : Callable<Any> {
    private val configStore = LicenseStore
    override fun call(): Any {
        // This is thrown when no source survives filtering, and also if no successful pair yields
        // a payload.
        val noLicenseError = LicenseException("App must have a license")

        // This is shared across sources, and each branch reassigns it before parsing. A resource
        // with resId 0 or an empty file leaves it null, which makes that source fail.
        var settings: String? = null

        val sourceComparator = LicenseSourceComparator<LicenseSource>()

        // Sources are sorted before filtering. File sources whose path doesn't exist are dropped,
        // and every other source is kept.
        val licenseSources = licenseSources.sortedWith(sourceComparator)
            .filter{ if (it is LicenseSource.FileSource) File(it.path).exists() else true }
        if (licenseSources.isEmpty()) throw noLicenseError

        // map is eager, so every source is loaded and validated, even after an earlier one has
        // succeeded.
        val licenseSequence = licenseSources.map { licenseSource ->
            val licenseResult = runCatching {
                when (licenseSource) {
                    is LicenseSource.ResourceSource -> {
                        // Resources are read through the SDK context, not the context passed to
                        // this loader.
                        val sdkContext = SdkHolder.context
                            ?: throw RuntimeException("SDK is not initialized.")
                        settings = sdkContext.resources
                            .takeIf { licenseSource.resId != 0 }
                            ?.openRawResource(licenseSource.resId)?.readBytes()
                            ?.let { String(it, Charsets.UTF_8) }
                    }

                    is LicenseSource.FileSource -> {
                        settings = File(licenseSource.path).readBytes().takeIf { it.isNotEmpty() }
                            ?.let { String(it, Charsets.UTF_8) }
                    }
                }
                // The outer JSON carries payloadB64, which decodes (without line wraps) to the
                // UTF-8 payload JSON.
                val licenseRaw = configStore.gson.fromJson(settings, License::class.java)
                val licensePayload = configStore.gson.fromJson(
                    String(Base64.decode(licenseRaw.payloadB64, Base64.NO_WRAP), Charsets.UTF_8),
                    LicensePayload::class.java
                )
                // The checks run in order, so missing fields are reported as bad format before
                // expiry or app ids are examined, and the signature is checked last.
                when {
                    licensePayload.features == null -> throw LicenseException("Bad license format")
                    licensePayload.expires == null || licensePayload.appIds == null -> throw LicenseException(
                        "Bad license format"
                    )
                    // expires is in seconds and is scaled to milliseconds; expires 1000 means the
                    // license is expired once the clock passes 1,000,000 ms.
                    System.currentTimeMillis() - licensePayload.expires!! * 1000 > 0f -> throw LicenseException(
                        "License is expired"
                    )
                    // This fails when no listed id equals this app's package name, and it also
                    // fails on an empty list, because all is true for an empty list.
                    licensePayload.appIds!!.all { it != context.packageName } -> throw LicenseException(
                        "License does not support this applicationId. Supported ids are: " +
                            licensePayload.appIds!!.joinToString()
                    )
                    !CryptoModule.verifyLicense(licenseRaw) -> throw LicenseException("Corrupted license")
                    else -> Pair(licenseRaw, licensePayload)
                }
            }

            // Every failure ends up as a LicenseException
            val result = if (licenseResult.isFailure) {
                val error = licenseResult.exceptionOrNull()
                // Gson syntax errors keep their message, and any other non-license error is
                // wrapped with its own message or a fallback text.
                val parsedError = if (error is JsonSyntaxException) {
                    LicenseException(error.message ?: "can't parse a license")
                } else if (error !is LicenseException) {
                    LicenseException(error?.message ?: "can't fetch a license")
                } else error
                Result.failure<Pair<License, LicensePayload>>(parsedError)
            } else licenseResult

            return@map Pair(licenseSource, result)
        }

        // Only when every source failed is one message built, with one formatted line per source.
        if (licenseSequence.all { it.second.isFailure })
            throw LicenseException(licenseSequence.joinToString(transform = LicenseErrorFormatter))

        // The first success in sorted order wins, and later successes are ignored.
        val payload = licenseSequence.firstOrNull { !it.second.isFailure }
            ?.second?.getOrNull()?.second ?: throw noLicenseError
        // The old configs are read before the cache is overwritten, so the callback gets true only
        // when the configs are not equal.
        val oldConfigs = configStore.cachedPayload?.configs
        configStore.cachedPayload = payload
        onConfigsUpdated(payload.configs != oldConfigs)
        return payload
    }
}
