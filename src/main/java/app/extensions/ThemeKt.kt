/*
 * Sets a TextView's text and hint colours from an Appearance; only LIGHT has a branch, so any
 * other value leaves both colours unchanged.
 */
package app.extensions

import android.widget.TextView
import app.theme.Appearance
import com.solsario.app.R

/** Text and hint colours of [appearance]. */
fun TextView.applyTheme(appearance: Appearance) {
    when (appearance) {
        Appearance.LIGHT -> {
            setTextColor(context.getColor(R.color.colorLabelPrimary))
            setHintTextColor(context.getColor(R.color.colorLabelPlaceholder))
        }
    }
}
