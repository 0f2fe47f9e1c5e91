/*
 * Binds a layout given as an array of root views to DualButtonBinding. mapBindings scans every
 * root with no id table, so only views found by tag fill the two slots. The first root becomes the
 * binding's root and both buttons have their tags cleared. setRootTag then marks the roots with
 * this binding before k sets dirtyFlags to 1 and calls o.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;

public final class ButtonPairBinding extends DualButtonBinding {
    public long dirtyFlags = -1L;
    
    public ButtonPairBinding(final DataBindingComponent bindingComponent, final View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ButtonPairBinding(final DataBindingComponent bindingComponent, final View[] root, final Object[] bindings) {
        super(bindingComponent, root[0], (B1)bindings[0], (B1)bindings[1]);
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.setRootTag(root);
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
}
