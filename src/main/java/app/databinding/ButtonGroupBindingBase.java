/*
 * Holds four views from the trans_amount_text_field layout, each set once by the constructor, and
 * inflates that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.D2;

public abstract class ButtonGroupBindingBase extends ViewDataBinding {

    public final D2 amount;

    public final B2 firstButton;

    public final B2 secondButton;

    public final B2 thirdButton;

    public ButtonGroupBindingBase(Object bindingComponent, View root_, D2 groupView,
                                     B2 firstButton, B2 secondButton, 
                                     B2 thirdButton) {
        super(root_, 0, bindingComponent);
        // The groupView argument is the one stored as amount.
        this.amount = groupView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public static ButtonGroupBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout must be bound to a subclass of
        // ButtonGroupBindingBase; root and attachToRoot carry LayoutInflater's usual meaning.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.trans_amount_text_field, root, attachToRoot);
    }
}
