/*
 * Binds a recipient row. The name and amount text views are found through the static ID map, sit
 * in slots 1 and 2 of a three-slot array, and are kept in public fields.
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

/** Binding of view_transaction_recipients_recipient_list_item: a recipient row of the transaction composer. */
public class RecipientListItemBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.name, 1);
        viewIds.put(R.id.amount, 2);
    }

    public final TextView name;
    public final TextView amount;

    public RecipientListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, because the highest index in the map is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private RecipientListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        this.amount = (TextView) bindings[2];
        // Tags the root, so the binding can be recovered from the row's view.
        setRootTag(root);
    }

    /**
     * The return type is inferred, so the mapper must build this class for this layout.
     */
    public static RecipientListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_transaction_recipients_recipient_list_item, parent, attachToParent);
    }
}
