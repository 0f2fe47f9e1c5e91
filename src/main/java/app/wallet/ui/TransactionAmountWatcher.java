/*
 * Forwards each finished edit of a transaction amount field to that field's amount-changed
 * callback, passing the edited text unchanged.
 */
package app.wallet.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.solsario.app.features.wallet.views.TransactionAmountTextField;

import j20.l_2;

import w10.u_2;

public final class TransactionAmountWatcher implements TextWatcher {
    public final TransactionAmountTextField amountField;

    public TransactionAmountWatcher(TransactionAmountTextField transactionAmountTextField) {
        this.amountField = transactionAmountTextField;
    }

    /**
     * The before-change and on-change hooks are left empty, so only the final state after an edit
     * is reported.
     */
    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The callback is read on every edit rather than cached, so one set or cleared after
        // construction takes effect; with none set the edit is ignored.
        kotlin.jvm.functions.Function1<Editable, kotlin.Unit> onTransactionAmountChanged = this.amountField.getOnTransactionAmountChanged();
        if (onTransactionAmountChanged != null) {
            onTransactionAmountChanged.invoke(s);
        }
    }
}
