/*
 * Abstract binding with no view fields for R.layout.fragment_delete_account_success. The
 * one-argument inflate passes a null parent and false, so the returned root is left unattached.
 * The three-argument form follows LayoutInflater's parent and attach rules through
 * DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

public abstract class EmptyBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyBaseBinding(Object _bindingComponent, View _root
    ) {
        super(_root, 0, _bindingComponent);
    }
    public static EmptyBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_delete_account_success, root, attachToRoot);
    }
}
