/*
 * A clickable row that shows a label read from XML and forwards taps on its layout to
 * onClickAction. The label text and click listener are applied from onViewAdded. They are
 * therefore set again each time a child is added, starting with the row's own inflated layout in
 * init.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import databinding.LineLinkBinding
import res.Styleable

class LinkRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_FLAG
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private val binding: LineLinkBinding
    private val attributes: TypedArray
    private var label: String? = null

    init {
        binding = LineLinkBinding.inflate(LayoutInflater.from(context), this, false)
        // Must be read before addView, because adding a child triggers onViewAdded, which
        // uses the label taken from these attributes.
        attributes = context.theme.obtainStyledAttributes(attrs, Styleable.LinkRow, DEFAULT_FLAG, DEFAULT_FLAG)
        label = attributes.getString(0)
        attributes.recycle()
        addView(binding.root)
    }

    private fun inflationFinished() {
        binding.labelView.text = label
        // The listener reads onClickAction on each click, so the action can be assigned after
        // construction; while it is null, clicks do nothing.
        binding.rootLayout.setOnClickListener { onClickAction?.invoke() }
    }

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        inflationFinished()
    }

    var onClickAction: (() -> Unit)? = null
}
