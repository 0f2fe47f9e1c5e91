/*
 * Abstract binding for a cashout confirmation form made of CashoutFieldView rows, two
 * CallToActionButton actions and B2 labels. All of them are passed in once through the constructor
 * and exposed as final fields. Instances come from inflate, which builds the
 * fragment_confirm_cashout layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.wallet.views.CashoutFieldView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

public abstract class CashoutBinding extends ViewDataBinding {

    public final CashoutFieldView amountField;

    public final CashoutFieldView recipientField;

    public final CashoutFieldView accountField;

    public final CallToActionButton continueButton;

    public final CashoutFieldView noteField;

    public final CallToActionButton cancelButton;

    public final CashoutFieldView totalField;

    public final B2 amountLabel;

    public final B2 feeLabel;

    public final B2 totalLabel;

    public final B2 hintLabel;

    /**
     * Argument order must match the parameter list exactly: the field rows and both buttons are
     * interleaved, and the four labels share one type. Swapping two arguments of the same type
     * still compiles but binds the wrong view.
     */
    public CashoutBinding(Object component, View root, CashoutFieldView amountField, CashoutFieldView recipientField, CashoutFieldView accountField, CallToActionButton continueButton, CashoutFieldView noteField, CallToActionButton cancelButton, CashoutFieldView totalField, B2 amountLabel, B2 feeLabel, B2 totalLabel, B2 hintLabel) {
        super(component, root, 0);
        this.amountField = amountField;
        this.recipientField = recipientField;
        this.accountField = accountField;
        this.continueButton = continueButton;
        this.noteField = noteField;
        this.cancelButton = cancelButton;
        this.totalField = totalField;
        this.amountLabel = amountLabel;
        this.feeLabel = feeLabel;
        this.totalLabel = totalLabel;
        this.hintLabel = hintLabel;
    }

    public static final int layoutId = 0;

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a view hierarchy itself.
     */
    public static CashoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_confirm_cashout, null, false);
    }
}
