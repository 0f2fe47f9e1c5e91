/*
 * Six-character code entry where a hidden text field, limited to six characters, holds the real
 * text and six generated boxes display it. Each text change updates code and calls refreshBoxes.
 * refreshBoxes reports the code to codeChangedCallback and redraws the boxes: a caret outline goes
 * on the next empty box, or, once all six are filled, every box gets a success tint and the
 * keyboard is hidden. setError clears the input, shows the message and raises the keyboard again.
 */
package com.solsario.app.features.onboarding.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solsario.app.R
import app.databinding.CodeInputBinding2
import app.databinding.FrameBaseBinding
import app.extensions.setOnTapListener
import feedback.AnimationSpeed
import keyboard.hideKeyboard
import keyboard.showKeyboard

class VerificationCodeInput : LinearLayoutCompat {

    companion object {
        const val initialIndex = 0
    }

    internal val binding: CodeInputBinding2 = CodeInputBinding2.inflate(LayoutInflater.from(context), this, true)

    var code: String = ""
        internal set
    var codeChangedCallback: (String) -> Unit = {}

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        binding.codeInput.filters = arrayOf(InputFilter.LengthFilter(6))

        val inflater = LayoutInflater.from(context)

        // lastId holds the previous box's id and currentId the id for the box being built. Each id
        // is generated one step ahead, so a box can point its end at the next box before that box
        // exists.
        var lastId = 0
        var currentId: Int = View.generateViewId()

        // Chains the six boxes horizontally inside the container
        for (index in 0 until 6) {

            val viewItem = FrameBaseBinding.inflate(inflater, binding.boxContainer, true).root
            viewItem.id = currentId
            // Zero here is the parent id. Width 0 means match-constraint, with the inflated width
            // kept as the maximum, so boxes share the row without growing past it. For example,
            // box 2 starts at box 1's end and ends at the id that box 3 is then given. Box 0
            // anchors to the parent start and sets a spread chain, and box 5 anchors to the parent
            // end.
            with(viewItem.layoutParams as ConstraintLayout.LayoutParams) {
                topToTop = 0
                matchConstraintMaxWidth = width
                width = 0

                if (index == 0) {
                    startToStart = 0
                    horizontalChainStyle = 0
                } else {
                    startToEnd = lastId
                }

                lastId = currentId
                currentId = View.generateViewId()

                if (index == 5) {
                    endToEnd = 0
                } else {
                    endToStart = currentId
                }
                viewItem.layoutParams = this
            }
        }

        for (i in 0 until 6) {
            updateBox(i, false)
        }

        // code is empty at construction, so this puts the caret on box 0.
        updateBox(code.length, true)

        binding.boxContainer.setOnFocusChangeListener { _, _ ->
            refreshBoxes()
        }

        this.binding.codeInput.setOnTapListener(AnimationSpeed.LIGHT) { }
        this.binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                code = s.toString()
                refreshBoxes()
            }
        })
    }

    private fun updateBox(index: Int, selected: Boolean) {

        val box = binding.boxContainer.getChildAt(index) as FrameLayout
        val text = box.getChildAt(0) as TextView

        // A selected box shows a caret. Otherwise the box shows its character, or nothing when the
        // code is shorter, e.g. code "12" leaves box 3 blank.
        text.text = if (selected) "|" else if (code.length >= index + 1) code[index].toString() else ""
        box.background = ContextCompat.getDrawable(
            context,
            if (selected) R.drawable.outline_color_tint_primary_radius_medium
            else R.drawable.background_color_background_elevated_radius_medium
        )?.apply {
            if (!selected) {
                setTint(context.getColor(R.color.colorBackgroundSecondary))
            }
        }
        box.backgroundTintList =
            if (selected) null else ContextCompat.getColorStateList(context, R.color.colorBackgroundSecondary)
        text.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.colorTintPrimary else R.color.colorLabelPrimary)
        )
    }

    internal fun refreshBoxes() {
        codeChangedCallback(code)

        // Returning here keeps updateBox(code.length) below from asking for a seventh box, which
        // does not exist.
        if (this.code.length == 6) {

            binding.codeInput.hideKeyboard()

            for (i in 0 until 6) {

                val box = binding.boxContainer.getChildAt(i) as FrameLayout
                val text = box.getChildAt(0) as TextView

                text.text = if (code.length >= i + 1) code[i].toString() else ""
                box.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_color_background_elevated_radius_medium
                )
                box.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorTintSuccessLight)
                text.setTextColor(ContextCompat.getColor(context, R.color.colorTintSuccess))
            }

            return
        }

        for (i in 0 until 6) {
            updateBox(i, false)
        }

        updateBox(this.code.length, true)
    }

    fun setError(errorText: String) {

        binding.error.text = errorText
        code = ""
        // Clearing the field also fires the watcher, which redraws the boxes and reports the empty
        // code to codeChangedCallback.
        binding.codeInput.setText("")
        binding.error.visibility = VISIBLE
        binding.codeInput.showKeyboard()
    }
}
