/*
 * Binds a five-slot layout rooted at a LinearLayoutCompat into ErrorActionBindingBase. Dirty flags
 * follow the same lock-guarded k(), f() and i() steps as the other bindings here. refreshViews()
 * has an empty body.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H4;

public final class ErrorBinding extends ErrorActionBindingBase {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.errorMessageTitle, 1);
        viewIndexMap.put(R.id.errorMessage, 2);
        viewIndexMap.put(R.id.backToWallet, 3);
        viewIndexMap.put(R.id.tryAgain, 4);
    }

    public ErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By index, titleView gets slot 3 (backToWallet), bodyView slot 2 (errorMessage),
        // secondaryView slot 1 (errorMessageTitle) and actionButton slot 4 (tryAgain).
        super(bindingComponent, root, (H4) bindings[3], (B2) bindings[2], (B2) bindings[1], (CallToActionButton) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
            // Uses 2 where the other bindings here use 1. i() tests only for nonzero, so the exact
            // bit does not change what it reports.
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void refreshViews() {
    }
}
