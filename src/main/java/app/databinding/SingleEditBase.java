/*
 * Holds the one EditText of view_edittext_list_item and inflates that layout through
 * DataBindingUtil; the one-argument form inflates detached.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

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

    public static SingleEditBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleEditBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast to SingleEditBase happens on return, so a mismatched binding type throws
        // ClassCastException here.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_edittext_list_item, root, attachToRoot);
    }
}
