/*
 * Hosts an inflated outlined input form inside a LinearLayoutCompat and treats it as the only
 * direct child. Views declared with the leading or trailing id are moved into the form's left and
 * right containers. Clicks on the right container and every text edit are passed to callbacks that
 * can be replaced at any time. setErrorText switches the header, text colour and outline drawable
 * between an error look and a normal look, and the other setters pass straight through to the
 * inner input field.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.databinding.EditFormBase
import com.solsario.app.R

class TextFieldOutlined(context: Context, attrs: AttributeSet?, defAttrStyle: Int) : LinearLayoutCompat(context, attrs, defAttrStyle) {
    /**
     * Inflated without attaching, so init can add it through the superclass and bypass the
     * slot-routing addView override.
     */
    val binding: EditFormBase = EditFormBase.inflate(LayoutInflater.from(context), this, false)

    var textFieldOutlinedTrailingTap: () -> Unit = {}

    var onInputTextChanged: (String) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAGS)

    init {
        // Index -1 appends the root; its own layout params are used when inflation produced them,
        // otherwise the container defaults.
        super.addView(binding.root, -1, binding.root.layoutParams ?: generateDefaultLayoutParams())

        binding.rightLinear.setOnClickListener {
            textFieldOutlinedTrailingTap.invoke()
        }

        with(binding.inputField) {
            // Lets the input field take its drawable state, such as pressed or focused, from its
            // parent.
            isDuplicateParentStateEnabled = true
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable is reported as an empty string, so the callback never
                    // receives null.
                    onInputTextChanged.invoke(editable?.toString().orEmpty())
                }
            })
        }
    }

    // Children tagged as leading or trailing go into their slots; any other child is ignored.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when {
            child?.id == R.id.leading -> binding.leftLinear.addView(child, index, params)
            child?.id == R.id.trailing -> binding.rightLinear.addView(child, index, params)
        }
    }

    fun setErrorText(text: String?) {
        // Null and empty both clear the error: the header is hidden and emptied, and the primary
        // label colour and primary outline are restored.
        if (text.isNullOrEmpty()) {
            with(binding.header) {
                visibility = View.GONE
                setText(null)
            }

            binding.inputField.setTextColor(ContextCompat.getColor(context, R.color.colorLabelPrimary))

            val roundedShapeDrawable = ContextCompat.getDrawable(context, R.drawable.outline_color_tint_primary_radius_medium)
            binding.layout.background = roundedShapeDrawable
        } else {
            with(binding.header) {
                visibility = View.VISIBLE
                this.text = text
            }

            binding.inputField.setTextColor(ContextCompat.getColor(context, R.color.colorTintError))

            val roundedShapeDrawable = ContextCompat.getDrawable(context, R.drawable.outline_color_tint_error_radius_medium)
            binding.layout.background = roundedShapeDrawable
        }
    }

    fun setText(text: String) {
        binding.inputField.setText(text)
    }

    fun setHint(@StringRes id: Int) {
        binding.inputField.setHint(id)
    }

    fun setInputType(type: Int) {
        binding.inputField.inputType = type
    }

    private companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
