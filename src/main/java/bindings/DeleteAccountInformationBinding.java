/*
 * Holds the four views of the delete-account information layout. A static ID map assigns each view
 * a slot, mapBindings fills a five-slot array from the root, and the private constructor casts
 * slots 1 to 4 into the public fields.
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
import android.widget.CheckBox;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;

/** Binding of fragment_delete_account_information: the delete-account information screen. */
public class DeleteAccountInformationBinding extends ViewDataBinding {
    /**
     * Maps each view ID to its index in the array mapBindings returns; the casts in the private
     * constructor read the same indexes.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.proceedButton, 1);
        viewIds.put(R.id.headerView, 2);
        viewIds.put(R.id.cancelButton, 3);
        viewIds.put(R.id.optionGroup, 4);
    }

    public final CallToActionButton proceedButton;
    public final H2 headerView;
    public final CallToActionButton cancelButton;
    public final CheckBox optionGroup;

    public DeleteAccountInformationBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexed 0 to 4, because the highest index in the map is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private DeleteAccountInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.proceedButton = (CallToActionButton) bindings[1];
        this.headerView = (H2) bindings[2];
        this.cancelButton = (CallToActionButton) bindings[3];
        this.optionGroup = (CheckBox) bindings[4];
        // Tags the root with this binding, so DataBindingUtil can find it from the view.
        setRootTag(root);
    }

    /**
     * The return type is inferred, so the app's mapper must build this class for this layout.
     */
    public static DeleteAccountInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_information, parent, attachToParent);
    }
}
