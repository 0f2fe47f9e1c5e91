/*
 * Binds a layout whose only bound view is its root FrameLayout, so the binding array has one slot
 * and no ID map is needed. Construction stores this binding on the root and sets the dirty flag to
 * 1, which i() reports until f() clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.solsario.app.R;

public final class FrameBinding extends FrameBindingBase {
    public long mDirtyFlags = -1L;

    public FrameBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // Count 1 with a null map: slot 0 is the root and there are no child IDs to look up.
        this(bindingComponent, root, m(bindingComponent, root, 1, null, null));
    }

    private FrameBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        
        ((FrameLayout) bindings[0])
        	.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        
        k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }
}
