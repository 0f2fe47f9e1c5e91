/*
 * Builds an EmptyBaseBinding for the success screen layout. The public constructor maps five
 * slots: the root ConstraintLayout and four views matched by id. The private constructor clears
 * slot 0's tag, tags the root with this binding and marks it dirty. executeBindings just clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SuccessScreenBindingImpl extends EmptyBaseBinding {
    /**
     * Starts with all bits set, so the binding is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.solsario.app.R.id.successImageView, 1);
        VIEW_ID_MAP.put(com.solsario.app.R.id.success_text_1, 2);
        VIEW_ID_MAP.put(com.solsario.app.R.id.success_text_2, 3);
        VIEW_ID_MAP.put(com.solsario.app.R.id.exit, 4);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public SuccessScreenBindingImpl(DataBindingComponent c,
            View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 5, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private SuccessScreenBindingImpl(DataBindingComponent c,
            View root, Object[] bindings) {
        // The base constructor takes only the component and the root, so no mapped view is passed
        // to it.
        super(c, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
