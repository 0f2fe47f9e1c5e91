package app.ui.listitem

import androidx.annotation.DimenRes
import app.common.StabilityMarker
import com.solsario.app.R
import kotlin.reflect.KClass

/**
 * ComposeListItemAdapter's other shape, as the card renderers in app.items call it: named margins, and the
 * row's item (its own key) cast from Any by castItem.
 */
@Suppress("UNCHECKED_CAST")
abstract class ComposeItemRenderer(
    item: KClass<out StabilityMarker>,
    @DimenRes leadingMarginWidth: Int,
    @DimenRes topMarginWidth: Int,
    @DimenRes trailingMarginWidth: Int,
    @DimenRes bottomMarginWidth: Int,
) : ComposeListItemAdapter<StabilityMarker>(
    item as KClass<StabilityMarker>, leadingMarginWidth, topMarginWidth, trailingMarginWidth, bottomMarginWidth,
) {
    /** Zero margins on all four sides (the renderers that pad inside their own content). */
    constructor(item: KClass<out StabilityMarker>) : this(item, R.dimen.zero, R.dimen.zero, R.dimen.zero, R.dimen.zero)

    abstract fun castItem(item: Any): StabilityMarker

    override fun StabilityMarker.itemKey(): Any = castItem(this)
}
