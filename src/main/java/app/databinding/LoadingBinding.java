/*
 * Binds a layout whose only mapped view, the ContentLoadingProgressBar at slot 0, needs no include
 * or id tables. k() in the constructor sets the flag word to 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingBinding extends LoadingBindingBase {

    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Uses one slot and two null tables, since no view is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // LoadingBindingBase takes the root first and the component second; the reverse order
        // would not compile, as a DataBindingComponent is not a View.
        super(root, bindingComponent);
        ContentLoadingProgressBar loadingPb = (ContentLoadingProgressBar) bindings[0];
        loadingPb.setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

}
