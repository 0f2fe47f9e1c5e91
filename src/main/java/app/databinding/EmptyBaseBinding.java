package app.databinding;

import android.view.View;

/**
 * Base for a binding that exposes no views and only passes the root up.
 */
public abstract class EmptyBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyBaseBinding(Object _bindingComponent, View _root
    ) {
        super(_root, 0, _bindingComponent);
    }
}
