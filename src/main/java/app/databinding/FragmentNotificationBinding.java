/*
 * Binds the notifications layout, whose one named view is a RecyclerView. inflate goes through
 * DataBindingUtil, which calls the public constructor; that runs mapBindings over the tree into
 * two slots, and the private constructor keeps slot 1.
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

/** Binding of fragment_notification: the notifications screen. */
public class FragmentNotificationBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;

    public FragmentNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private FragmentNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no field
        // change here triggers a rebind.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notification, parent, attachToParent);
    }
}
