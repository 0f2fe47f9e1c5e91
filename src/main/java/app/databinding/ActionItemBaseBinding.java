/*
 * Abstract base that holds the payment method row's five views. A subclass finds them in the
 * layout and passes them to the constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

/** Base of the payment method row (payment_option_item_payment_method): icon, name, detail and check. */
public abstract class ActionItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView imageCheck;
    public final ConstraintLayout rootLayout;
    public final B2 labelDetail;
    public final B1 labelName;

    public ActionItemBaseBinding(DataBindingComponent bindingComponent, View root, ImageView icon, ImageView imageCheck,
            ConstraintLayout rootLayout, B2 labelDetail, B1 labelName) {
        // The 0 tells ViewDataBinding that there are no observable local fields, so the binding
        // registers no field-change listeners.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.imageCheck = imageCheck;
        this.rootLayout = rootLayout;
        this.labelDetail = labelDetail;
        this.labelName = labelName;
    }
}
