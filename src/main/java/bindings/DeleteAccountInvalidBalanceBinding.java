/*
 * Holds the back button and the message text of the invalid-balance delete-account layout.
 * mapBindings fills a three-slot array through the static ID map, and the private constructor
 * reads slots 1 and 2.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.CallToActionButton;

/** Binding of fragment_delete_account_invalid_balance: the delete-account screen shown while a balance remains. */
public class DeleteAccountInvalidBalanceBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.messageText, 2);
    }

    public final CallToActionButton back;
    public final android.widget.TextView messageText;

    public DeleteAccountInvalidBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, indexed 0 to 2, because the highest index in the map is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DeleteAccountInvalidBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the views are only looked up here, not bound to data.
        super(bindingComponent, root, 0);
        this.back = (CallToActionButton) bindings[1];
        this.messageText = (android.widget.TextView) bindings[2];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
    }

    /**
     * The mapper must build this class for this layout, because the return type is inferred.
     */
    public static DeleteAccountInvalidBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_invalid_balance, parent, attachToParent);
    }
}
