/*
 * Binds a layout whose root is a single AppCompatImageView, using a one-slot binding array with no
 * ID map. The constructor clears the image view's plain tag, stores this binding under
 * R.id.dataBinding and calls k(), which sets the dirty flag to 1 until f() sets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.solsario.app.R;

public final class ImageBinding extends ImageBindingBase {
    public long mDirtyFlags = -1L;

    public ImageBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // 1 is the slot count; a null map suffices because no child views are looked up.
        this(bindingComponent, root, m(bindingComponent, root, 1, null, null));
    }

    private ImageBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        
        ((AppCompatImageView) bindings[0])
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
