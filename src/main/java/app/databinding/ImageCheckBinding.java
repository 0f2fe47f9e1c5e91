/*
 * Binds a layout whose only mapped view is its ImageView root; with no id table, mapBindings fills
 * its single slot from tags alone. The constructor clears that view's tag, stores this binding on
 * the root under R.id.dataBinding and calls k. dirtyFlags then stays 1 until f zeroes it, and i
 * reports whether it is non-zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;

public final class ImageCheckBinding extends ImageCheckBaseBinding {
    public long dirtyFlags = -1L;
    
    public ImageCheckBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    
    }

    
    private ImageCheckBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root, bindingComponent);
        ((ImageView)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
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
