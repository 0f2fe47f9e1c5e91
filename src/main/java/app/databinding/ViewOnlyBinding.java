/*
 * Base binding that wraps only a root view, with no view fields and no observable fields (count
 * 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ViewOnlyBinding(final View _root, final Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
}
