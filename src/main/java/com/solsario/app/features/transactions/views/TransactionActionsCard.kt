/*
 * Lays its children out in a padded, elevated card. Every child added gets start and end margins
 * equal to the card's standard padding.
 */
package com.solsario.app.features.transactions.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solsario.app.R

class TransactionActionsCard(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    init {
        setBackgroundResource(R.drawable.background_color_background_elevated_high_radius_xx_large)
        elevation = resources.getDimension(R.dimen.cardElevation)
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = resources.getDimensionPixelSize(R.dimen.standard)
        setPadding(padding, padding, padding, padding)
    }

    private val childMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.standard) }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child == null) {
            return
        }
        // The cast requires the child's layout params to be MarginLayoutParams; LinearLayout's own
        // LayoutParams qualify, other types would throw here.
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = childMargin
        params.marginEnd = childMargin
        child.layoutParams = params
    }
}
