/*
 * Base binding with no view fields; it only passes the root view and binding component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public ImageBindingBase(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
