package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the bindings that hand only the component and root to their parent. */
public abstract class ActionCardBindingBase extends ViewDataBinding {

    public ActionCardBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
