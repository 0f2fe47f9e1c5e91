package app.extensions

import android.content.res.Configuration
import java.util.Locale

/** The name the callers use for [currentLocale]. */
fun Configuration.primaryLocale(): Locale = currentLocale()
