/*
 * Binds a layout made of a LinearLayout and two B1 views to ThreeItemBaseBinding, with no data
 * variables to bind. mapBindings fills a three-slot array, with slot 0 holding the root. The
 * private constructor passes the amount view, the root and the text view to the base class in that
 * order. It then tags the root with this binding and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;

public final class AmountBindingImpl extends ThreeItemBaseBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The text id fills slot 1 and the amount id fills slot 2; the constructor casts by these
        // slot numbers.
        VIEW_ID_MAP.put(com.ixrerex.nv.R.id.text, 1);
        VIEW_ID_MAP.put(com.solsario.app.R.id.amount, 2);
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

    public AmountBindingImpl(DataBindingComponent c,
            View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 3, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private AmountBindingImpl(DataBindingComponent c,
            View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the amount view before the layout.
        super(c, root, (B1) bindings[2],
			(LinearLayout) bindings[0],
			(B1) bindings[1]);

        centerLayout.setTag(null);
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
