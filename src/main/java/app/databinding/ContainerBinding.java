/*
 * Binds a layout whose only slot is the root LinearLayoutCompat, so it needs no include table or
 * id map. It keeps a single dirtyFlags value for change tracking.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public final class ContainerBinding extends SimpleBinding {

    public long dirtyFlags = -1L;

    public ContainerBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // A count of 1 with null tables; only bindings[0] is read below.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 1, null, null));
    }
    private ContainerBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void k() {
        synchronized (this) {
            // The value is nonzero, so i() reports true until f() clears it.
            this.dirtyFlags = 1;
        }
        o();
    }

}
