/*
 * Exposes the six views of the bank account detail screen, five CashoutFieldView rows and a back
 * button, as final fields. A concrete subclass looks the views up and passes them in the order
 * account holder, amount sent, back button, bank name, IBAN, SWIFT, so each argument must match
 * its parameter position. inflate delegates to DataBindingUtil with the
 * fragment_bank_account_detail layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.wallet.views.CashoutFieldView;
import com.solsario.app.styles.views.CallToActionButton;

public abstract class CashOutDetailsBinding extends ViewDataBinding {
    public static final int NONE;
    public final CashoutFieldView accountHolderField;
    public final CashoutFieldView amountSentField;
    public final CallToActionButton backButton;
    public final CashoutFieldView bankNameField;
    public final CashoutFieldView ibanField;
    public final CashoutFieldView swiftField;

    static {
        NONE = 0;
    }

    public CashOutDetailsBinding(final Object _bindingComponent, final View _root,
            final CashoutFieldView accountHolderField, final CashoutFieldView amountSentField,
            final CallToActionButton backButton, final CashoutFieldView bankNameField,
            final CashoutFieldView ibanField, final CashoutFieldView swiftField) {
        // There are no observable fields, hence the 0.
        super(_root, 0, _bindingComponent);
        this.accountHolderField = accountHolderField;
        this.amountSentField = amountSentField;
        this.backButton = backButton;
        this.bankNameField = bankNameField;
        this.ibanField = ibanField;
        this.swiftField = swiftField;
    }

    /**
     * DataBindingUtil picks the concrete binding to return from the layout id.
     */
    public static CashOutDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_bank_account_detail, root, attachToRoot);
    }
}
