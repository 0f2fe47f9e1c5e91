package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H3;

/**
 * Base holding five views as final fields. Subclasses pass them in this parameter order.
 */
public abstract class AmountInputBinding2 extends ViewDataBinding {

    public final EditText amountInput;
    public final B2 currencyLabel;
    public final B2 totalAmountLabel;
    public final H3 errorText;
    public final B2 changeTypeButton;

    public AmountInputBinding2(Object bindingComponent, View root,
                     EditText amountInput, B2 currencyLabel, B2 totalAmountLabel, H3 errorText, B2 changeTypeButton) {
        // defaultIndex is a static constant, so super(...) may use it even though it is declared
        // below.
        super(root, defaultIndex, bindingComponent);
        this.amountInput = amountInput;
        this.currencyLabel = currencyLabel;
        this.totalAmountLabel = totalAmountLabel;
        this.errorText = errorText;
        this.changeTypeButton = changeTypeButton;
    }

    public static final int defaultIndex = 0;


}
