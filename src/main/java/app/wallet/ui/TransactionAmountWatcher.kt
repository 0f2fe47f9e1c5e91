package app.wallet.ui

import android.text.Editable
import android.text.TextWatcher
import com.solsario.app.features.wallet.views.TransactionAmountTextField

/** Hands each change of the amount field's text to the field's onTransactionAmountChanged. */
class TransactionAmountWatcher(private val field: TransactionAmountTextField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        field.onTransactionAmountChanged?.invoke(s)
    }
}
