/*
 * Binds the bank account detail layout to the cash-out details binding: the public constructor
 * maps the root's views into an eight-slot array through the ID map of CashOutDetailsBindingImpl,
 * and the private constructor hands slots 2 to 7 to the parent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CashOutDetailsBinding;
import app.databinding.CashOutDetailsBindingImpl;
import com.solsario.app.R;
import com.solsario.app.features.wallet.views.CashoutFieldView;
import com.solsario.app.styles.views.CallToActionButton;

/**
 * Binding of fragment_bank_account_detail (the mapper's name for it): the bank account detail sheet,
 * whose fragment reads it as CashOutDetailsBinding; the views sit in the slots CashOutDetailsBindingImpl maps.
 */
public class BankAccountDetailBinding extends CashOutDetailsBinding {
    public BankAccountDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexed 0 to 7; each view whose ID appears in the map is placed at the
        // index the map gives it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, CashOutDetailsBindingImpl.VIEW_ID_MAP));
    }

    private BankAccountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the order the parent constructor takes, not in slot order (2, 6, 7, 3,
        // 4, 5), and the call-to-action button comes from slot 7.
        super(bindingComponent, root, (CashoutFieldView) bindings[2], (CashoutFieldView) bindings[6],
                (CallToActionButton) bindings[7], (CashoutFieldView) bindings[3], (CashoutFieldView) bindings[4],
                (CashoutFieldView) bindings[5]);
        // Tags the root with this binding, so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
    }

    /**
     * The binding type is inferred from the return type, so the app's mapper must build this class
     * for this layout.
     */
    public static BankAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bank_account_detail, parent, attachToParent);
    }
}
