/*
 * Binds a four-slot layout rooted at a LinearLayout and gives TitledButtonBindingBase the message
 * and title views. Dirty tracking follows the set-in-k(), clear-in-f(), test-in-i() pattern of the
 * other bindings in this package.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H4;

public final class EmptyStateBinding extends TitledButtonBindingBase {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // These ids come from a different package's resource class than the dataBinding key used
        // below. mapBindings matches them against the ids of views in the inflated hierarchy, so
        // they must be the ids the layout actually assigns.
        viewIndexMap.put(com.ixrerex.nv.R.id.image, 1);
        viewIndexMap.put(com.ixrerex.nv.R.id.title, 2);
        viewIndexMap.put(com.ixrerex.nv.R.id.message, 3);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The message view (slot 3) is passed before the title view (slot 2).
        super(bindingComponent, root, (B2) bindings[3], (H4) bindings[2]);
        AppCompatImageView mboundView1 = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
