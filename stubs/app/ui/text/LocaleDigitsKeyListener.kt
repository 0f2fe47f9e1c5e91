// Stand-in: android.text.method.DigitsKeyListener and its per-locale instance cache (getInstance(locale, sign = false, decimal = true), inlined at the caller), handed on to it.
package app.ui.text

import android.text.method.DigitsKeyListener
import java.util.Locale

class LocaleDigitsKeyListener(locale: Locale) : DigitsKeyListener(locale, false, true) {
    companion object {
        @JvmField val cacheLock = Any()
        @JvmField val instanceCache = HashMap<Locale, Array<LocaleDigitsKeyListener?>>()
    }
}
