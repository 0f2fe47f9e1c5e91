/*
 * Wraps a function of WindowInsetsCompat, such as BottomNavInsetsHandler, as an
 * OnApplyWindowInsetsListener that ignores which view received the insets.
 */
package app.wallet.callbacks

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class InsetsListenerAdapter(private val insetsListener: (WindowInsetsCompat) -> WindowInsetsCompat) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insetsListener.invoke(insets)
}
