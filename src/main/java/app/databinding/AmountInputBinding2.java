/*
 * Abstract binding base holding five views of an amount-entry layout (an EditText, three B2 texts
 * and an H3) as final fields, each set once by the constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H3;

public abstract class AmountInputBinding2 extends ViewDataBinding {

    // In the order the subclass passes the layout's views (amount, amountErrorText, changeMultiUserTransactionType,
    // labelCurrency, totalAmountLabel); the callers read these names.
    public final EditText amount;
    public final B2 currencyLabel;
    public final B2 changeMultiUserTransactionType;
    public final H3 errorText;
    public final B2 totalAmountLabel;

    /**
     * Types keep the B2 parameters apart only from the EditText and the H3. A caller can swap the
     * three B2 arguments without any compile error, and the views then land in each other's
     * fields.
     */
    public AmountInputBinding2(Object bindingComponent, View root,
                     EditText amount, B2 currencyLabel, B2 changeMultiUserTransactionType, H3 errorText, B2 totalAmountLabel) {
        super(bindingComponent, root, defaultIndex);
        this.amount = amount;
        this.currencyLabel = currencyLabel;
        this.changeMultiUserTransactionType = changeMultiUserTransactionType;
        this.errorText = errorText;
        this.totalAmountLabel = totalAmountLabel;
    }

    public static final int defaultIndex = 0;


}
