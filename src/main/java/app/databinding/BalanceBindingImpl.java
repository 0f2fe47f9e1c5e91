/*
 * Concrete balance binding built from an array of root views rather than one root. mapBindings
 * gathers the views into a three-slot array, the private constructor casts those slots into the
 * base fields, and a dirty flag records whether a rebind is pending. executeBindings only clears
 * that flag, because no values are bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.H1;
import com.solsario.app.styles.views.InlineBalanceView;

public final class BalanceBindingImpl extends BalanceBinding {

    public long dirtyFlags = -1;

    public BalanceBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // No id map is passed, so only views that the layout itself tags fill the three slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, null));
    }

    private BalanceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the H1 label, slot 1 the avatar and slot 2 the balance view; a view of another
        // type at any slot throws ClassCastException here.
        super(bindingComponent, roots[0], (Avatar) bindings[1], (InlineBalanceView) bindings[2], (H1) bindings[0]);
        this.avatar.setTag(null);
        this.balanceView.setTag(null);
        this.label.setTag(null);
        setRootTag(roots);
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
