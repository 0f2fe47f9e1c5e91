/*
 * Lazily opens a single private SharedPreferences file through the SDK's context and writes string
 * entries to it in batches.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import liveness.config.SdkConfig

internal object Prefs {

    /**
     * Runs on the first read of prefs and throws if SdkConfig.context is still null. Kotlin's lazy
     * keeps no failed result, so a later access tries again.
     */
    private val prefsLazy = lazy {
        val context = SdkConfig.context ?: throw RuntimeException("SDK is not initialized.")
        context.getSharedPreferences("com.calnevia.live", Context.MODE_PRIVATE)
    }

    val prefs: SharedPreferences
        get() = prefsLazy.value

    // A null value removes the key.
    fun save(vararg pairs: Pair<String, String?>) {
        // All puts and removals land in one editor and are applied together.
        prefs.edit {
            pairs.forEach { (key, value) ->
                if (value != null) {
                    putString(key, value)
                } else {
                    remove(key)
                }
            }
        }
    }
}
