package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Minimal base holding one EditText, assigned once from the constructor.
 */
public abstract class SingleEditBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final EditText editText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleEditBase(Object _bindingComponent, View _root,
            EditText editText) {
        super(_root, 0, _bindingComponent);

        this.editText = editText;
    }

}
