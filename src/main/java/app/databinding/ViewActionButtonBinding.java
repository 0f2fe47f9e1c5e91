/*
 * Binds a merge layout, which has several top-level views rather than one root, so the
 * constructors take an array of roots. mapBindings walks all of them into two slots: the label
 * comes from its id into slot 1, while slot 0 holds the icon, which mapBindings finds without an
 * id entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;

/** Binding of view_action_button: an action button (a merge layout: the icon, then its label). */
public class ViewActionButtonBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.labelView, 1);
    }

    public final ImageView iconView;
    public final TextView labelView;

    public ViewActionButtonBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, viewIds));
    }

    private ViewActionButtonBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // ViewDataBinding takes a single root, so it gets the first top-level view.
        super(bindingComponent, roots[0], 0);
        this.iconView = (ImageView) bindings[0];
        this.labelView = (TextView) bindings[1];
        // Tags every top-level view with this binding, not just the first.
        setRootTag(roots);
    }

    public static ViewActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_action_button, parent, attachToParent);
    }
}
