/*
 * Concrete binding whose only view is its root, a SwitchMaterial passed to SwitchBindingBase. The
 * dirty flag marks a pending rebind, which executeBindings clears without binding values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchBindingImpl extends SwitchBindingBase {

    public long dirtyFlags = -1;

    public SwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of size 1 with no id map holds just the root at slot 0, so the root view itself
        // must be the SwitchMaterial.
        super(bindingComponent, root, (SwitchMaterial) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // switchView is the root, so this clears the root's tag before the binding is stored under
        // the dataBinding id.
        this.switchView.setTag(null);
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
