/*
 * Single-line text row with an optional at-sign prefix and a status header above it, forwarding
 * every edit to textChangedListener. setStatus restyles the row from a status text and a numbered
 * type, and an empty status restores the neutral look.
 */
package com.solsario.app.features.onboarding.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solsario.app.R
import app.databinding.InputRowBase

class ZiinameInput(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    companion object {
        const val defaultFlag = 0
    }

    val binding: InputRowBase = InputRowBase.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning a listener calls it at once with the current text, so a new listener starts in
     * step with the field.
     */
    var textChangedListener: (String) -> Unit = {}
        set(value) {
            field = value
            value(binding.ziinameInput.text.toString())
        }

    init {
        binding.ziinameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                textChangedListener(s.toString())
            }
        })
        // Returning false leaves touches unconsumed, so the field still handles them itself.
        binding.ziinameInput.setOnTouchListener { _, _ -> false }
    }

    fun setAtSymbolVisible(visible: Boolean) {
        binding.atSymbol.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun setInputHint(text: String) {
        binding.ziinameInput.hint = text
    }

    fun setInputText(text: String) {
        // Setting text fires textChangedListener through the watcher, and the cursor is then moved
        // to the end.
        binding.ziinameInput.setText(text)
        binding.ziinameInput.setSelection(binding.ziinameInput.length())
    }

    fun setMaxLength(maxLength: Int) {
        // This replaces the whole filter array, so any filters set before are dropped.
        binding.ziinameInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setStatus(status: String?, type: Int) {

        if (status.isNullOrEmpty()) {
            binding.header.visibility = View.GONE
            binding.header.text = null
            binding.atSymbol.setTextColor(ContextCompat.getColor(context, R.color.colorLabelSecondary))
            binding.ziinameInput.setTextColor(ContextCompat.getColor(context, R.color.colorLabelPrimary))
            binding.layout.background = ContextCompat.getDrawable(
                context,
                R.drawable.outline_color_tint_primary_radius_medium
            )

            return
        }

        binding.header.visibility = View.VISIBLE
        binding.header.text = status

        // type is 1-based; 0 stands for a missing type
        if (type == 0) {
            throw NullPointerException()
        }

        // Type 1 tints the prefix, text, header and outline with the error color. Type 2 keeps
        // neutral text but gives the header the error color. Type 3 only recolors the header,
        // leaving the rest as the previous call set it. Any other nonzero type shows the header
        // text without restyling. For example, setStatus("taken", 1) shows "taken" with everything
        // in error colors.
        when (type - 1) {
            0 -> {
                binding.atSymbol.setTextColor(ContextCompat.getColor(context, R.color.colorTintError))
                binding.ziinameInput.setTextColor(ContextCompat.getColor(context, R.color.colorTintError))
                binding.header.setTextColor(ContextCompat.getColor(context, R.color.colorTintError))
                binding.layout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.outline_color_tint_error_radius_medium
                )
            }
            1 -> {
                binding.atSymbol.setTextColor(ContextCompat.getColor(context, R.color.colorLabelSecondary))
                binding.ziinameInput.setTextColor(ContextCompat.getColor(context, R.color.colorLabelPrimary))
                binding.header.setTextColor(ContextCompat.getColor(context, R.color.colorTintError))
                binding.layout.background =
                    ContextCompat.getDrawable(context, R.drawable.outline_color_tint_primary_radius_medium)
            }
            2 -> {
                binding.header.setTextColor(ContextCompat.getColor(context, R.color.colorLabelSecondary))
            }
        }
    }
}
