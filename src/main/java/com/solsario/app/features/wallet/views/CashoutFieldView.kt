/*
 * Compound field view that inflates a header, an input field and an edit button, fills them once
 * from styled XML attributes at construction, and forwards edit-button taps to a replaceable
 * callback; setText can later overwrite the input value.
 */
package com.solsario.app.features.wallet.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.EditFieldBinding as CashoutFieldViewBinding
import styleable.StyleableIds

class CashoutFieldView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, DEFAULT_STYLE) {

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * The click listener reads this at tap time, so a lambda assigned after construction takes
     * effect; the default does nothing.
     */
    var onEditButtonTap: () -> Unit = {}
    private val binding = CashoutFieldViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.CashoutFieldView,
            0,
            0,
        ).apply {
            binding.headerText.text = getString(1)
            val value = getString(3)
            val inputField = binding.inputField
            inputField.text = value
            inputField.setAllCaps(getBoolean(0, false))

            val editButton = binding.editButton
            editButton.visibility = if (getBoolean(2, false)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Releases the typed array after all four attribute indices have been read; it must
            // not be read after this call.
            recycle()
        }
        binding.editButton.setOnClickListener { onEditButtonTap() }
    }

    fun setText(value: String?) {
        binding.inputField.text = value
    }
}
