/*
 * Compound view that inflates a two-button layout into itself, pads itself by the standard
 * dimension, and takes the first button's text from a styled attribute. Taps on the layout go to
 * onActionLineTap, which is read at tap time, so it can be assigned after construction.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import app.databinding.DualButtonBinding
import com.solsario.app.R
import resources.ViewResources

class ActionLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val binding: DualButtonBinding
    var onActionLineTap: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this adds the inflated children, which fires onViewAdded and installs the
        // click listener during construction.
        binding = DualButtonBinding.inflate(
            inflater,
            this,
            true
        )

        val standardPadding = context.resources.getDimensionPixelSize(R.dimen.standard)
        setPadding(standardPadding, standardPadding, standardPadding, standardPadding)

        context.theme.obtainStyledAttributes(
            attrs,
            ViewResources.actionLineAttrs,
            0, 0
        ).apply {
            binding.firstButton.text = getString(0)
            recycle()
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // The listener goes on this layout, not on the child, and each added child replaces it
        // with an equivalent one.
        child?.let { setOnClickListener { onActionLineTap?.invoke() } }
    }

    fun setLabelColor(@ColorRes colorRes: Int) {
        binding.firstButton.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setSubLabelText(text: String) {

        // Empty text makes the sub-label invisible but keeps its space, so the layout does not
        // shift.
        binding.secondButton.isInvisible = text.isEmpty()
        binding.secondButton.text = text
    }
}
