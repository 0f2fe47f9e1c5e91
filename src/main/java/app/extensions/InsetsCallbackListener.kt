/*
 * Passes the insets selected by typeMask to callback on every dispatch. It returns the incoming
 * insets unchanged, so nothing is consumed.
 */
package app.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsCallbackListener(
    val callback: (Insets) -> Unit,
) : OnApplyWindowInsetsListener {
    val typeMask: Int = 1

    override fun onApplyWindowInsets(
        target: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat = insets
        .also {
            insets
                .getInsets(typeMask)
                .also(callback)
        }
}
