/*
 * Pushes facts from the device configuration into diagnostics. The primary locale's language code
 * goes to the remote logger and night mode is stored as a flag. The font scale is recorded as a
 * crash key, a logger property and a flag notification.
 */
package analytics.params

import android.content.res.Configuration
import app.diagnostics.FeatureFlagStore
import app.extensions.primaryLocale
import crash.CrashReporting
import app.flags.FlagNotifier

class ConfigurationParamsSetter(private val configuration: Configuration) :
    (FeatureFlagStore) -> Unit {
    override fun invoke(featureFlagStore: FeatureFlagStore) {
        val locale = configuration.primaryLocale().language
        with(featureFlagStore.remoteLogger) {
            setParameter("locale", locale)
            // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; an undefined night
            // mode counts as false.
            featureFlagStore.storeFlag(
                "is_night_mode",
                configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            )
            val fontScaleFactor = configuration.fontScale
            CrashReporting.instance().keys.setKey("font_scale_factor", fontScaleFactor.toString())
            properties.values.put("font_scale_factor", fontScaleFactor)
            FlagNotifier.notifyFlag(fontScaleFactor, "font_scale_factor")
        }
    }
}
