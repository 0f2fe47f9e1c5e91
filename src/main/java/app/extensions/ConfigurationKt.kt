/*
 * Gives the configuration's primary locale: the first of the locale list on N and later, else the
 * deprecated field.
 */
package app.extensions

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

fun Configuration.currentLocale(): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locales[0]
    } else {
        @Suppress("deprecation")
        locale
    }
