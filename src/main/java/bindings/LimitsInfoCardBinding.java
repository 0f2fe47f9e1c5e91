/*
 * Gives the limits info card layout a binding that has no view fields, so only the root is kept.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;

/** Binding of limits_info_card_view: the limits info card. */
public class LimitsInfoCardBinding extends ViewDataBinding {
    public LimitsInfoCardBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no ID map, only the root is looked up, and the constructor reads
        // nothing from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LimitsInfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * The mapper must build this class for limits_info_card_view, because the return type is
     * inferred.
     */
    public static LimitsInfoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.limits_info_card_view, parent, attachToParent);
    }
}
