/*
 * Wraps a layout whose root is a FragmentContainerView. With a count of 1 and no id map, the view
 * array has only slot 0, which is cast and passed to FragmentHostBinding. After clearing that
 * view's tag and tagging the root with this binding, k() sets mDirtyFlags to 1, so i() reports
 * true until f() runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FragmentContainerBinding extends FragmentHostBinding   {

    public FragmentContainerBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 1, null, null));
    }
    private FragmentContainerBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        this.fragmentContainer.setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
