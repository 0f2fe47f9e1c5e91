/*
 * Binding for fragment_business_branding that exposes no views. The public constructor maps the
 * root's bindings, and the private one calls the parent with no observed fields and tags the root
 * so DataBindingUtil.getBinding can find this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;

/** Binding of fragment_business_branding: the business branding screen. */
public class FragmentBusinessBrandingBinding extends ViewDataBinding {
    public FragmentBusinessBrandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentBusinessBrandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public static FragmentBusinessBrandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns whatever binding DataBindingUtil builds for this layout, cast to this class on
        // return.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_business_branding, parent, attachToParent);
    }
}
