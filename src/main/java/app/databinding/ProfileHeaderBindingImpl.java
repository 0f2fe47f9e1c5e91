/*
 * Concrete profile-header binding whose base, AvatarBindingBase, keeps an avatar and a B2 name.
 * Two ids map to slots 1 and 2, and the LinearLayout root fills slot 0. The dirty flag marks a
 * pending rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B2;

public final class ProfileHeaderBindingImpl extends AvatarBindingBase {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Avatar takes slot 1 and name slot 2.
        int index = 0;
                viewIdIndexes.put(com.solsario.app.R.id.avatar, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.name, ++index);
    }

    public long dirtyFlags = -1;

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 holds the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an Avatar and slot 2 a B2; any other view type there throws
        // ClassCastException during construction.
        super(bindingComponent, root, (Avatar) bindings[1], (B2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding id.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
