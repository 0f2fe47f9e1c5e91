/*
 * Fetches A/B testing settings from the server, keeps the serialized response in LicenseStore and
 * publishes each field into AbTestingValues. fetchConfigs does its work once unless forced: it
 * applies the stored copy at once, then schedules a RetryTask around a token listener. On success
 * the listener serializes, saves and re-applies the result. On error it reschedules with a
 * Fibonacci-grown delay, except for "Not found", which stores null and re-applies. applyResponse
 * falls back to the saved preference when its input is null or unparsable, then logs a summary.
 */
package liveness.config

import analytics.LivenessException
import android.util.Size
import androidx.activity.o_2
import app.liveness.config.RetryTask
import app.util.task.AsyncHelper
import app.util.task.HashUtil
import com.google.gson.JsonIOException
import com.calnevia.live.security.model.GetABTestingConfigurationResponse
import java.io.IOException
import java.io.StringWriter
import kotlin.math.max
import kotlin.math.min
import license.LicenseStore
import liveness.LogManager
import liveness.session.Cancelable
import liveness.session.TokenListener
import qm.n_2

internal object AbTestingConfigLoader {
    /**
     * Preference key under which the serialized response is saved and from which applyResponse
     * reads it back.
     */
    private const val KEY_AB_TESTING_CONFIGS = "com.ozforensics.liveness.sdk.KEY_AB_TESTING_CONFIGS"

    /**
     * Handle to the scheduled request or retry; cancelled by a later fetch, cleared on success or
     * on a "Not found" error.
     */
    private var pendingCall: Cancelable? = null
    /**
     * Set by the first fetch, so later unforced calls return without doing anything.
     */
    private var initialized = false

    /**
     * Обращается к серверу чтобы получить последние настройки для A/B теста.
     *
     * @param force set true to always force request ignoring possible pending one.
     **/
    fun fetchConfigs(force: Boolean) {
        if (!initialized || force) {
            initialized = true
            // Applies whatever copy was saved earlier, so AbTestingValues is filled before the
            // network answer arrives.
            applyResponse(null)
            // Cancels any earlier request or retry so that only one listener chain stays
            // scheduled.
            pendingCall?.cancel()
            val tokenListener = object : TokenListener<n_2> {
                override fun onSuccess(result: n_2) {
                    pendingCall = null
                    val gson = HashUtil.GSON
                    val writer = StringWriter()
                    try {
                        // An IOException raised while writing into the StringWriter is rethrown as
                        // the unchecked JsonIOException.
                        gson.j(result, gson.g(writer))
                    } catch (e: IOException) {
                        throw JsonIOException(e)
                    }
                    val serialized = writer.toString()
                    LogManager.logMessage("OzLivenessSDK", serialized)
                    // Saved before applying, so even if parsing the fresh string fails,
                    // applyResponse falls back to this same stored string.
                    LicenseStore.save(KEY_AB_TESTING_CONFIGS to serialized)
                    applyResponse(serialized)
                }

                override fun onError(e: LivenessException) {
                    // Delay is min(500 ms × fib(n), 30 s) with n capped at 46, which keeps fib
                    // inside Int range. For example, n=5 gives 2500 ms, n=10 gives 27500 ms, and
                    // n=11 gives 89 × 500 = 44500, which is capped to 30000.
                    pendingCall = if (e.message != "Not found") {
                        val delay = min(500L * o_2.c.coerceAtMost(46).fib(), 30_000L)
                        AsyncHelper.runCancellableAfter(delay, RetryTask(this))
                    } else {
                        null
                    }
                    // No retry is scheduled for this message; null is saved under the key and the
                    // values are re-applied.
                    if (e.message == "Not found") {
                        LicenseStore.save(KEY_AB_TESTING_CONFIGS to null)
                        applyResponse(null)
                    }
                }
            }
            // reset the attempt counter that drives the retry delay
            o_2.c = 0
            // With the counter at 0, fib(0) is 0, so the first request is scheduled with no delay.
            pendingCall = AsyncHelper.runCancellableAfter(min(500L * o_2.c.fib(), 30_000L), RetryTask(tokenListener))
        }
    }

    /**
     * Parses data when given; if it is null or fails to parse, the saved string is tried instead.
     * When both fail, every value below ends up null or false.
     */
    internal fun applyResponse(data: String?) {
        val response = if (data != null) {
            try {
                HashUtil.GSON.d(GetABTestingConfigurationResponse::class.java, data) as GetABTestingConfigurationResponse?
            } catch (e: Exception) {
                null
            }
        } else null
        val response2 = response ?: with(LicenseStore.prefs) {
            val saved = this.getString(
                KEY_AB_TESTING_CONFIGS,
                null
            )
            if (saved != null) {
                try {
                    HashUtil.GSON.d(GetABTestingConfigurationResponse::class.java, saved) as GetABTestingConfigurationResponse?
                } catch (e: Exception) {
                    null
                }
            } else null
        }
        val configsBuilder = StringBuilder("SDK uses ab-configs: \n")
        val relativeOvalSizes169 = response2?.relativeOvalSizes169
        if (relativeOvalSizes169 != null) {
            configsBuilder.append("relative_oval_sizes_16_9: ")
                .append(HashUtil.GSON.h(relativeOvalSizes169)).append("\n")
        }
        // Assigned even when null, so a field missing from the response clears any value set
        // earlier.
        AbTestingValues.relativeOvalSizes169 = relativeOvalSizes169

        val relativeOvalSizes43 = response2?.relativeOvalSizes43
        if (relativeOvalSizes43 != null) {
            configsBuilder.append("relative_oval_sizes_4_3: ")
                .append(HashUtil.GSON.h(relativeOvalSizes43)).append("\n")
        }
        AbTestingValues.relativeOvalSizes43 = relativeOvalSizes43

        val attemptsCount = response2?.attemptsCount
        if (attemptsCount != null) {
            configsBuilder.append("attempts_count: ").append(HashUtil.GSON.h(attemptsCount))
                .append("\n")
        }
        AbTestingValues.attemptsCount = attemptsCount

        var logLevel: AbTestingValues.LogLevel? = null
        val logLevelRaw = response2?.logLevel
        if (logLevelRaw != null) {
            // The raw value is uppercased before valueOf, so matching ignores case; an unknown
            // name yields null instead of throwing.
            logLevel = logLevelRaw.runCatching { uppercase().let { AbTestingValues.LogLevel.valueOf(it) } }.getOrNull()
            if (logLevel != null) {
                configsBuilder.append("log_level: ").append(logLevel).append("\n")
            }
        }
        AbTestingValues.logLevel = logLevel

        val recordSettings = response2?.recordSettings
        val bitrate = recordSettings?.bitrate
        if (bitrate != null) {
            configsBuilder.append("bitrate: ").append(bitrate).append("\n")
        }
        AbTestingValues.bitrate = bitrate

        // Sizes with a zero or negative side are dropped. The rest are stored landscape, larger
        // side first, so 720×1280 becomes Size(1280, 720). The log line still shows the raw value.
        val resolution = recordSettings?.resolution?.takeIf { it.width > 0 && it.height > 0 }?.let {
            configsBuilder.append("resolution: ").append(HashUtil.GSON.h(it)).append("\n")
            Size(max(it.width, it.height), min(it.width, it.height))
        }
        AbTestingValues.resolution = resolution

        val shortActionDuration = response2?.shortActionDuration
        if (shortActionDuration != null) {
            configsBuilder.append("short_action_duration: ").append(shortActionDuration).append("\n")
        }
        AbTestingValues.shortActionDuration = shortActionDuration

        val saveFailedActionVideo = response2?.saveFailedActionVideo
        if (saveFailedActionVideo != null) {
            configsBuilder.append("save_failed_action_video: ").append(saveFailedActionVideo)
                .append("\n")
        }
        // Only an explicit true enables this; a missing value means false, as with the next two
        // flags.
        AbTestingValues.saveFailedActionVideo = saveFailedActionVideo == true

        // The response field disallowMultipleOutputs is stored as disableMediaRecorder and logged
        // under that name.
        val disableMediaRecorder = response2?.disallowMultipleOutputs
        if (disableMediaRecorder != null) {
            configsBuilder.append("disable_mediarecorder: ").append(disableMediaRecorder)
                .append("\n")
        }
        AbTestingValues.disableMediaRecorder = disableMediaRecorder == true

        val sendBestShot = response2?.sendBestShot
        if (sendBestShot != null) {
            configsBuilder.append("send_best_shot: ").append(sendBestShot).append("\n")
        }
        AbTestingValues.sendBestShot = sendBestShot == true

        val selfieMaskThreshold = response2?.selfieMaskThreshold
        if (selfieMaskThreshold != null) {
            configsBuilder.append("selfie_mask_threshold: ").append(selfieMaskThreshold)
                .append("\n")
        }
        AbTestingValues.selfieMaskThreshold = selfieMaskThreshold

        val selfieGlassesThreshold = response2?.selfieGlassesThreshold
        if (selfieGlassesThreshold != null) {
            configsBuilder.append("selfie_glasses_threshold: ").append(selfieGlassesThreshold)
                .append("\n")
        }
        AbTestingValues.selfieGlassesThreshold = selfieGlassesThreshold

        LogManager.logMessage("OzLivenessSDK", configsBuilder.toString())
    }

    /** Fibonacci number at this index, used to grow the retry delay. */
    private fun Int.fib(): Int {
        // Keeps two consecutive terms and steps forward until the counter reaches 1. Examples:
        // fib(0)=0, fib(1)=1, fib(2)=1, fib(3)=2, fib(10)=55.
        var counter = this
        var sum = 1
        var result = 0
        while (counter != 0) {
            if (counter == 1) {
                result = sum
                break
            }
            counter--
            val tmp = sum
            // Moves the pair one step forward: the new sum is the old sum plus the previous term.
            sum += result
            result = tmp
        }
        return result
    }
}
