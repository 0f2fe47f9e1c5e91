/*
 * Decides from a remote config value whether the current time falls inside the Ramadan promo
 * window. The JSON under RamadanPromoDurationKey is decoded into RamadanPromoDuration, both bounds
 * are compared against the clock in seconds, and the answer is cached by the lazy property.
 */
package ramadan

import app.ramadan.RamadanPromoDuration
import app.remoteconfig.RemoteConfigRepository
import configkeys.RamadanPromoDurationKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import logging.TaggedLogger
import java.util.concurrent.TimeUnit

class RamadanRepository(private val remoteConfig: RemoteConfigRepository) {

    private val json = Json { encodeDefaults = true }

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("RamadanRepository")

    /**
     * Evaluated on first access only; later reads return the cached answer even after the window
     * ends.
     */
    internal val isRamadanPromoActive: Lazy<Boolean> = lazy {
        // A missing or malformed config value means the promo is not active
        val ramadanPromoDuration =
            remoteConfig.getJsonElement(RamadanPromoDurationKey)?.let { jsonElement ->
                runCatching { json.decodeFromJsonElement<RamadanPromoDuration>(jsonElement) }.getOrNull()
            }
        if (ramadanPromoDuration != null) {
            // Converted to seconds to match the units of the start and end fields.
            val currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            logger.debug(null, RamadanPromoDurationMessage(ramadanPromoDuration))
            logger.debug(null, CurrentTimeMessage(currentTimeSeconds))
            // Both bounds are inclusive: with start 100 and end 200, time 200 is active and 201 is
            // not.
            return@lazy currentTimeSeconds <= ramadanPromoDuration.endDateSeconds && ramadanPromoDuration.startDateSeconds <= currentTimeSeconds
        }

        false
    }
}
