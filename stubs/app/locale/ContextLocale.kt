// Stand-in: the PureLive SDK's locale helper (not in the tree), written from its caller: a context whose
// configuration uses the given locale (the same context when there is none).
package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun Context.setLocale(locale: Locale?): Context {
    if (locale == null) return this
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}
