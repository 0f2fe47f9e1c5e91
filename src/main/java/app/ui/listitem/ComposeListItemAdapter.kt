/*
 * Base delegate for list rows that render Compose content inside an inflated binding's
 * composeView. Subclasses supply the composable bindItem, and bind wraps it in AppTheme on each
 * bind. The four margins are dimension resource IDs that configure resolves to pixels. The short
 * constructor uses R.dimen.zero for all four.
 */
package app.ui.listitem

import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import com.solsario.app.R
import app.databinding.ComposeBaseBinding as ViewBaseComposeListItemBinding
import app.common.StabilityMarker
import kotlin.reflect.KClass
import theme.AppTheme

abstract class ComposeListItemAdapter<T : StabilityMarker>(
    itemClass: KClass<T>,
    @DimenRes val startMargin: Int,
    @DimenRes val topMargin: Int,
    @DimenRes val endMargin: Int,
    @DimenRes val bottomMargin: Int,
) : ViewBindingAdapter<T, ViewBaseComposeListItemBinding>(
    itemClass = itemClass,
    viewBindingInflater = ViewBaseComposeListItemBinding::inflate,
    fullSpan = false,
) {
    override fun ViewBaseComposeListItemBinding.bind(item: T) {
        // The qualified receiver selects the composable member over the inherited binding
        // extension bindItem. Calling setContent again replaces the earlier content.
        composeView.setContent { AppTheme { this@ComposeListItemAdapter.bindItem(item = item) } }
    }

    /**
     * Overriding configure without calling super means the parent's bindListeners and full-span
     * handling never run for these rows.
     */
    override fun ViewBaseComposeListItemBinding.configure() {
        val root = composeView

        val resources = root.context.resources
        // This cast throws if the view's params are not MarginLayoutParams.
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams

        val startMarginDimen = resources.getDimensionPixelSize(startMargin)
        val topMarginDimen = resources.getDimensionPixelSize(topMargin)
        val endMarginDimen = resources.getDimensionPixelSize(endMargin)
        val bottomMarginDimen = resources.getDimensionPixelSize(bottomMargin)

        // Inside apply, topMargin and bottomMargin name the layout params fields and not the
        // resource IDs, which is why the pixel values were resolved into locals first.
        layoutParams.apply {
            marginStart = startMarginDimen
            topMargin = topMarginDimen
            marginEnd = endMarginDimen
            bottomMargin = bottomMarginDimen
        }
        // Assigning the params back makes the view lay itself out again with the new margins.
        root.layoutParams = layoutParams
    }

    @Composable
    abstract fun bindItem(item: T)

    constructor(itemClass: KClass<T>) : this(
        itemClass = itemClass,
        startMargin = R.dimen.zero,
        topMargin = R.dimen.zero,
        endMargin = R.dimen.zero,
        bottomMargin = R.dimen.zero,
    )
}
