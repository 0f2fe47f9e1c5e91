/*
 * Concrete binding of the add-new-card row. inflate asks DataBindingUtil for the layout, which
 * calls the public constructor. mapBindings fills a two-slot array, slot 1 from the addNewCard id,
 * and the private constructor hands that view to the base class, which keeps it in addNewCard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B1;

/** Binding of payment_option_item_add_new_card: the add-new-card payment option row. */
public class PaymentOptionItemAddNewCardBinding2 extends PaymentOptionItemAddNewCardBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.addNewCard, 1);
    }

    public PaymentOptionItemAddNewCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private PaymentOptionItemAddNewCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (B1) bindings[1]);
        // Registers this binding on the root so later lookups on the same view reuse it.
        setRootTag(root);
    }

    public static PaymentOptionItemAddNewCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_option_item_add_new_card, parent, attachToParent);
    }
}
