/*
 * Binding for action_banner that exposes no views. The public constructor maps the root's bindings
 * and passes them to the private one, which only tags the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;

/** Binding of action_banner: the banner frame. */
public class ActionBannerBinding extends ViewDataBinding {
    public ActionBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root tag lets DataBindingUtil.getBinding find this binding from the view later.
        setRootTag(root);
    }

    public static ActionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to ActionBannerBinding on return; any other binding class for
        // this layout would throw ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.action_banner, parent, attachToParent);
    }
}
