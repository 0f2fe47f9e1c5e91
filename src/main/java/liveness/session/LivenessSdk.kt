/*
 * Keeps one SDK-wide configuration, a session id fixed when the object first loads, and an API
 * service that is built on first use and cached. Setting any config property calls
 * onConfigFieldSet. A changed URL or token there drops the cached service and the stored tokens,
 * so the next getService call rebuilds it. Token refreshes reported by the service are written to
 * Prefs only while that service is still the cached one.
 */
package liveness.session

import app.locale.setLocale
import app.localization.LocalizationHolder
import app.network.LivenessApiService
import app.support.Prefs
import app.yuv.render.YuvToRgbConverter
import liveness.LivenessLogEvent
import liveness.LogManager
import liveness.config.AbTestingConfigLoader
import liveness.config.SdkContext
import liveness.session.LivenessConfig.ConfigField
import java.lang.ref.WeakReference
import java.util.UUID

object LivenessSdk {
    private var service: LivenessApiService? = null

    /**
     * Configuration object for liveness SDK
     */
    val config: LivenessConfig = LivenessConfig(
        baseUrl = Prefs.prefs.getString("com.ozforensics.liveness.sdk.SERVER_URL", null),
        fieldSetCallback = ::onConfigFieldSet
    )

    internal var activityRef: WeakReference<CancelCallback>? = null

    /**
     * Get current internal SessionId
     */
    val sessionId: String = UUID.randomUUID().toString()

    /**
     * Base URL comes from config, then the stored preference, then an empty string. A permanent
     * token gives a service with no token listener. Otherwise the stored token and expiry are
     * used, and onTokenChanged is registered so that refreshes persist. The result is cached by
     * also.
     */
    internal fun getService(): LivenessApiService = service ?: run {
        val baseUrl: String = config.baseURL
            ?: Prefs.prefs.getString("com.ozforensics.liveness.sdk.SERVER_URL", null)
            ?: String()
        config.permanentAccessToken?.let {
            LivenessApiService(baseUrl = baseUrl, accessToken = it)
        } ?: run {
            val accessToken = Prefs.prefs.getString("com.ozforensics.liveness.sdk.TOKEN", null)
            val expiryToken = Prefs.prefs.getString("com.ozforensics.liveness.sdk.EXPIRE_TOKEN", null)
            LivenessApiService(
                baseUrl = baseUrl,
                accessToken = accessToken,
                expireToken = expiryToken,
                tokenListener = ::onTokenChanged
            )
        }
    }.also { service = it }

    /** The service LogManager sends the journal through. */
    internal fun apiClient(): LivenessApiService = getService()

    internal fun onTokenChanged(service: LivenessApiService, token: String, expiryToken: String) {
        // A service that was discarded after a URL or token change fails this check, so it cannot
        // overwrite the stored tokens of the new configuration.
        if (service == getService()) {
            Prefs.save(
                "com.ozforensics.liveness.sdk.TOKEN" to token,
                "com.ozforensics.liveness.sdk.EXPIRE_TOKEN" to expiryToken
            )
        }
    }

    /**
     * Runs on every config property assignment, even when the value is unchanged. The flags are
     * set only for fields that really changed.
     */
    private fun onConfigFieldSet(config: LivenessConfig, field: ConfigField, changed: Boolean) {
        var changedUrl = field == ConfigField.BASE_URL && changed
        var changedToken = field == ConfigField.PERMANENT_ACCESS_TOKEN && changed
        var changedLocale = field == ConfigField.LOCALIZATION && changed
        if (changedLocale) {
            // A locale change needs an initialized context and throws without one.
            val context = SdkContext.context ?: throw RuntimeException("SDK is not initialized.")
            SdkContext.context = context.setLocale(LivenessSdk.config.currentLocale)
        }
        // The old tokens belong to the previous server or credentials, so they are cleared along
        // with the cached service.
        if (changedUrl || changedToken) {
            // Uri or token has been changed
            service = null
            Prefs.save(
                "com.ozforensics.liveness.sdk.SERVER_URL" to config.baseURL,
                "com.ozforensics.liveness.sdk.TOKEN" to null,
                "com.ozforensics.liveness.sdk.EXPIRE_TOKEN" to null
            )
        }
        // Runs on every set, but forces a refetch only when the URL changed.
        AbTestingConfigLoader.fetchConfigs(force = changedUrl)
        // Mark whether the configured locale's language is among the available ones
        val resources = LocalizationHolder.resources
        val locale = LivenessSdk.config.currentLocale
        // Matching is by language only, so en-GB counts as supported when en-US is available. A
        // null locale leaves the flag untouched.
        if (locale != null) {
            resources.isLocaleSupported = resources.locales.any { it.language == locale.language }
        }
    }

    enum class ActionType { Smile, ZoomIn, ZoomOut, EyeBlink, HeadUp, HeadDown, HeadLeft, HeadRight, Scan, Blank, OneShot }

    init {
        LogManager.enqueue(
            event = LivenessLogEvent(
                UUID.randomUUID().toString(),
                sessionId,
                null,
                null,
                System.currentTimeMillis(),
                "liveness_session_initialization",
                null
            )
        )
        AbTestingConfigLoader.fetchConfigs(false)

        // Create the lazily initialized converter during SDK initialization
        YuvToRgbConverter.preloadLazy.value
    }
}
