/*
 * Data binding for line_link with no variables. mapBindings walks the root's view tree into a
 * two-slot array: slot 0 holds the root row, and slot 1 holds the view that viewIds maps to index
 * 1. The constructor tags the root with this binding, and inflate goes through DataBindingUtil.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;

/** Binding of line_link (LinkRow): the tappable root row and its label. */
public class LineLinkBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Sends R.id.labelView to slot 1; the root always fills slot 0.
        viewIds.put(R.id.labelView, 1);
    }

    public final LinearLayout rootLayout;
    public final TextView labelView;

    public LineLinkBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private LineLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this binding observes none.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.labelView = (TextView) bindings[1];
        root.setTag(R.id.dataBinding, this);
    }

    public static LineLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.line_link, root, attachToRoot);
    }
}
