/*
 * Abstract base that stores an amount view and a label view, both B2, as final fields passed in by
 * subclasses after mapping. The zero given to ViewDataBinding matches LOCAL_FIELD_COUNT.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

abstract public class LabelAmountBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final B2 amountView;
    public final B2 labelView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public LabelAmountBaseBinding(Object _bindingComponent, View _root
        , B2 amount, B2 label) {
        super(_root, 0, _bindingComponent);
        this.amountView = amount;
        this.labelView = label;
    }
}
