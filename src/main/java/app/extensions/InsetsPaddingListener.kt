/*
 * Keeps a view's padding equal to its original padding combined by InsetsUtils with the current
 * window insets for typeMask.
 */
package app.extensions

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.insets.InsetsUtils

internal class InsetsPaddingListener(
    val view: View,
    val initialPaddings: Rect,
    val typeMask: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        target: View,
        insets: WindowInsetsCompat) = insets
        .also {
            // Each dispatch starts from initialPaddings, captured once, rather than from the
            // view's current padding. As a result, repeated dispatches replace the previous result
            // instead of stacking on it. Padding goes to the stored view, not to the target
            // argument.
            InsetsUtils
                .combine(
                    Insets.of(initialPaddings),
                    insets.getInsets(typeMask),
                )
                .let { padding ->
                    view
                        .setPadding(
                            padding.left,
                            padding.top,
                            padding.right,
                            padding.bottom,
                        )
                }
        }
}
