/*
 * Binds the waitlist layout: a title, a description and one call-to-action button.
 * DataBindingUtil.inflate builds it through the public constructor, which gathers the views with
 * mapBindings and passes the array to the private constructor to cast into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.CallToActionButton;

/** Binding of fragment_waitlist: the waitlist screen. */
public class FragmentWaitlistBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 3; slot 0 is reserved for the root, hence the array size 4 below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.waitListTitle, 1);
        viewIds.put(R.id.waitListDescription, 2);
        viewIds.put(R.id.waitListActionButton, 3);
    }

    public final TextView waitListTitle;
    public final TextView waitListDescription;
    public final CallToActionButton waitListActionButton;

    public FragmentWaitlistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private FragmentWaitlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view type: a view of another class throws
        // ClassCastException here, and a missing id leaves the field null.
        this.waitListTitle = (TextView) bindings[1];
        this.waitListDescription = (TextView) bindings[2];
        this.waitListActionButton = (CallToActionButton) bindings[3];
        setRootTag(root);
    }

    public static FragmentWaitlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_waitlist, parent, attachToParent);
    }
}
