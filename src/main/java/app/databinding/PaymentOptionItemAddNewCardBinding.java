/*
 * Abstract base holding the add-new-card view of the payment option row. A subclass finds the view
 * and passes it in, and the 0 passed to super means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;

/** Base binding of payment_option_item_add_new_card: the add-new-card row of the payment options. */
public abstract class PaymentOptionItemAddNewCardBinding extends ViewDataBinding {
    public final B1 addNewCard;

    protected PaymentOptionItemAddNewCardBinding(DataBindingComponent bindingComponent, View root, B1 addNewCard) {
        super(bindingComponent, root, 0);
        this.addNewCard = addNewCard;
    }
}
