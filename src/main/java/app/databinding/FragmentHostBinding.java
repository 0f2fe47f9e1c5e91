/*
 * Abstract binding base exposing one fragment container view. Its static helper inflates the
 * fragment_add_card layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(Object bindingComponent, View root,
                     FragmentContainerView fragmentContainer) {
        super(root, defaultIndex, bindingComponent);
        this.fragmentContainer = fragmentContainer;
    }

    public static final int defaultIndex = 0;

    public static FragmentHostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller decides whether the view is attached to root. The result is cast to
        // FragmentHostBinding at runtime.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_add_card, root, attachToRoot);
    }


}
