/*
 * Inflates view_transaction_composer_attachments_list_item and exposes its RecyclerView, mapped
 * from R.id.recyclerView into slot 1 of a two-slot array. DataBindingUtil.inflate returns the
 * binding built for that layout, so that binding must be this class for the return type to hold.
 * The public constructor gathers the views and the private one keeps them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsario.app.R;

/** Binding of view_transaction_composer_attachments_list_item: the attachments row of the transaction composer (as the app's mapper maps it). */
public class ViewTransactionRecipientsHeaderListItemBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;

    public ViewTransactionRecipientsHeaderListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ViewTransactionRecipientsHeaderListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        // Lets later binding lookups on the root return this instance instead of building a new
        // one.
        setRootTag(root);
    }

    public static ViewTransactionRecipientsHeaderListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_transaction_composer_attachments_list_item, parent, attachToParent);
    }
}
