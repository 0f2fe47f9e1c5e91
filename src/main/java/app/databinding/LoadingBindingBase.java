/*
 * Base for the progress-bar list item binding; it adds no view fields and inflates
 * view_content_loading_progressbar_list_item through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoadingBindingBase(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
    /**
     * Inflates detached, with a null parent and false, so the caller adds the view to a parent
     * itself.
     */
    public static LoadingBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_content_loading_progressbar_list_item, root, attachToRoot);
    }
}
