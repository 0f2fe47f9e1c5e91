// Stand-in: the PureLive SDK's locale helper under the name LivenessActivity uses, handed on to app.locale.setLocale.
package localization

import android.content.Context
import app.locale.setLocale
import java.util.Locale

fun applyLocale(context: Context, locale: Locale?): Context = context.setLocale(locale)
