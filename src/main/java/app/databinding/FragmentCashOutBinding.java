/*
 * Binding for fragment_cash_out exposing the cash-out navigation host. A static table maps the
 * host's id to slot 1; the public constructor fills the bindings array from the root, and the
 * private one reads slot 1 into a field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsario.app.R;

/** Binding of fragment_cash_out: the cash-out host screen. */
public class FragmentCashOutBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cashOutNavigationHost, 1);
    }

    public final FragmentContainerView cashOutNavigationHost;

    public FragmentCashOutBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots so that index 1 exists. If the layout has no view with that id,
        // the slot stays null, and so does cashOutNavigationHost.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private FragmentCashOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cashOutNavigationHost = (FragmentContainerView) bindings[1];
        setRootTag(root);
    }

    public static FragmentCashOutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentCashOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cash_out, parent, attachToParent);
    }
}
