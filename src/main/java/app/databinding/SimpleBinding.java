/*
 * Abstract binding base with no view fields; it passes root, a fixed 0 and the component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(View root,
                     Object bindingComponent) {
        super(root, 0, bindingComponent);
    }

}
