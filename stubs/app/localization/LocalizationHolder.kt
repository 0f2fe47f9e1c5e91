// Stand-in: the PureLive SDK's localisation state (not in the tree), written from its callers: the locales the SDK
// has texts for and whether the configured one is among them.
package app.localization

import java.util.Locale

object LocalizationHolder {
    val resources = Resources()

    class Resources {
        val locales: List<Locale> = mutableListOf()
        var isLocaleSupported: Boolean = false
    }
}
