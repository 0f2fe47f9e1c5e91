/*
 * Binds a LinearLayout with two B2 views to SummaryBinding. mapBindings fills three slots, with
 * slot 1 from userName and slot 2 from total. The private constructor passes the component last,
 * clears the root's tag via rootLayout, stores this binding on the root and calls k. dirtyFlags is
 * guarded by the instance lock: f zeroes it, i tests it, and k sets it to 1 before calling o.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;

public final class UserTotalBinding extends SummaryBinding {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public UserTotalBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, UserTotalBinding.viewIds));
    
    }

    
    private UserTotalBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 (total) is passed before slot 1 (userName).
        super(root, (LinearLayout)bindings[0], (B2)bindings[2], (B2)bindings[1], bindingComponent);
        this.rootLayout.setTag((Object)null);
        root.setTag(R.ViewIds.dataBinding, (Object)this);
        this.k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.o();
    }

    static {
        viewIds = new SparseIntArray();
        UserTotalBinding.viewIds.put(R.ViewIds.userName, 1);
        UserTotalBinding.viewIds.put(R.ViewIds.total, 2);
    }
}
