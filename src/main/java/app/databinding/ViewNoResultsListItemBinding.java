/*
 * Binds the no-results row: a logo, a header, a message and a button. DataBindingUtil.inflate
 * builds it through the public constructor, which collects the views in one pass of mapBindings;
 * the private constructor then casts each slot to its field and tags the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;

/** Binding of view_no_results_list_item: the no-results row. */
public class ViewNoResultsListItemBinding extends ViewDataBinding {
    /**
     * Four ids map to slots 1 to 4, so the array passed below has five slots, slot 0 belonging to
     * the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.logoView, 1);
        viewIds.put(R.id.headerView, 2);
        viewIds.put(R.id.messageView, 3);
        viewIds.put(R.id.button, 4);
    }

    public final ImageView logoView;
    public final TextView headerView;
    public final TextView messageView;
    public final Button button;

    public ViewNoResultsListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ViewNoResultsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.logoView = (ImageView) bindings[1];
        this.headerView = (TextView) bindings[2];
        this.messageView = (TextView) bindings[3];
        // The field is typed as android.widget.Button, so the view at R.id.button must be a Button
        // or a subclass, or this cast throws.
        this.button = (Button) bindings[4];
        setRootTag(root);
    }

    public static ViewNoResultsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_no_results_list_item, parent, attachToParent);
    }
}
