package app.transactions.composer

import android.text.Editable
import android.text.TextWatcher

/** Hands every edit of the composer's amount input to the delegate's onTextChanged. */
class AmountTextWatcher(private val delegate: AmountComposerDelegate) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        delegate.onTextChanged(s?.toString().orEmpty())
    }
}
