/*
 * Amount entry view with three buttons around an amount field; a TransactionAmountWatcher built
 * from this view is attached to the field at construction, and callers drive the display through
 * setAmountState and setDescription.
 */
package com.solsario.app.features.wallet.views

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.solsario.app.R
import app.databinding.ButtonGroupBindingBase as TransAmountTextFieldBinding
import app.wallet.ui.TransactionAmountWatcher

class TransactionAmountTextField constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, DEFAULT_STYLE) {

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Inflated without attaching so the init block can add the root itself; this initializer runs
     * before init, so the binding is ready there.
     */
    internal val binding = TransAmountTextFieldBinding
        .inflate(LayoutInflater.from(context), this, false)
    var onTransactionAmountChanged: ((Editable) -> Unit)? = null

    init {
        addView(binding.root)
        binding.amount.addTextChangedListener(TransactionAmountWatcher(this))
    }

    /**
     * Holds the last value passed to setAmountState, including null.
     */
    var amountText: String? = null

    /**
     * A null or empty value hides and clears the third button and ignores isValid; otherwise the
     * third button shows the value and isValid chooses between normal colours and the error tint.
     */
    fun setAmountState(
        value: String?, isValid: Boolean
    ) {
        amountText = value

        val isEmpty = value.isNullOrEmpty()

        binding.apply {
            if (isEmpty) {
                thirdButton.visibility = View.GONE
                thirdButton.text = null
                firstButton.setTextColor(
                    ContextCompat.getColor(context, R.color.colorLabelPlaceholder)
                )
                amount.setTextColor(
                    ContextCompat.getColor(context, R.color.colorLabelPrimary)
                )
            } else {
                thirdButton.visibility = View.VISIBLE
                thirdButton.text = amountText
                if (isValid) {
                    thirdButton.setTextColor(
                        ContextCompat.getColor(context, R.color.colorLabelSecondary)
                    )
                    firstButton.setTextColor(
                        ContextCompat.getColor(context, R.color.colorLabelPlaceholder)
                    )
                    amount.setTextColor(
                        ContextCompat.getColor(context, R.color.colorLabelPrimary)
                    )
                } else {
                    thirdButton.setTextColor(
                        ContextCompat.getColor(context, R.color.colorTintError)
                    )
                    firstButton.setTextColor(
                        ContextCompat.getColor(context, R.color.colorTintError)
                    )
                    amount.setTextColor(
                        ContextCompat.getColor(context, R.color.colorTintError)
                    )
                }
            }
        }
    }

    /**
     * Shows the second button with the given text; nothing in this view hides it again.
     */
    fun setDescription(text: String) {
        binding.apply {
            secondButton.visibility = View.VISIBLE
            secondButton.text = text
        }
    }
}
