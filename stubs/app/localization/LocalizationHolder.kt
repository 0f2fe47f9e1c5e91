// Stand-in: the PureLive SDK's localisation state (not in the tree), written from its callers: the locales the SDK
// has texts for and whether the configured one is among them; the locale resolver the MFL SDK sets.
package app.localization

import localization.LocaleResolver
import java.util.Locale

object LocalizationHolder {
    val resources = Resources()

    class Resources {
        val locales: List<Locale> = mutableListOf()
        var isLocaleSupported: Boolean = false
        var localeResolver: LocaleResolver? = null
    }
}
