package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Assigned in the static block, so it is not inlined as a compile-time constant.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoadingBindingBase(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
}
