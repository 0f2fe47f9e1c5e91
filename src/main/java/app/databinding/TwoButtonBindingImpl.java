/*
 * Concrete binding of a layout with a container and two views under leftButton and rightButton,
 * which it hands to TwoButtonBinding. It evaluates no expressions, so its dirty flags only record
 * whether a rebind is pending: invalidateAll sets them and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;

/**
 * Binds the recipients list footer: the total on the left, its label on the right.
 */
public final class TwoButtonBindingImpl extends TwoButtonBinding {
    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.leftButton, 1);
        VIEW_ID_MAP.put(R.id.rightButton, 2);
    }

    public TwoButtonBindingImpl(DataBindingComponent c, View root) {
        // Three slots: the root container at index 0 plus the two mapped ids.
        this(c, root, ViewDataBinding.mapBindings(c, root, 3, null, VIEW_ID_MAP));
    }

    private TwoButtonBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (B2) bindings[1], (B2) bindings[2], c);
        // Clears the container's layout tag, then stores this binding under R.id.dataBinding on
        // the root for later lookups.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
