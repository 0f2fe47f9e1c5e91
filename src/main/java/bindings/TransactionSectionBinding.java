/*
 * Binds a transaction section row. The amount and label text views sit in slots 1 and 2 of a
 * three-slot array filled through the static ID map.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;

/** Binding of view_transaction_section_list_item: a transaction section row. */
public class TransactionSectionBinding extends ViewDataBinding {
    /**
     * amountView takes slot 1 and labelView slot 2; the private constructor reads the same
     * indexes.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.amountView, 1);
        viewIds.put(R.id.labelView, 2);
    }

    public final TextView amountView;
    public final TextView labelView;

    public TransactionSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private TransactionSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.amountView = (TextView) bindings[1];
        this.labelView = (TextView) bindings[2];
        // Tags the root, so the binding can be looked up again from the row view.
        setRootTag(root);
    }

    /**
     * The mapper must build this class for this layout, because the return type is inferred.
     */
    public static TransactionSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_transaction_section_list_item, parent, attachToParent);
    }
}
