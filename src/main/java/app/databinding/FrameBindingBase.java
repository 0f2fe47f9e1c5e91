/*
 * Base for bindings of fragment_request_permission; it exposes no view fields and only forwards
 * the root and binding component to ViewDataBinding, plus inflate helpers.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
	
    public FrameBindingBase(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
    /**
     * Inflates detached with no parent; the caller attaches the root view.
     */
    public static FrameBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_request_permission, root, attachToRoot);
    }
}
