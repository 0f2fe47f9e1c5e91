/*
 * Binds a three-slot layout rooted at a LinearLayout and passes the back button and the delete
 * button to ButtonPairBindingBase. The constructor clears the root's plain tag and stores itself
 * on the root under the dataBinding key. It then calls k(), which sets the flags to 1 and calls
 * o() once the lock is released.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.CallToActionButton;

public final class DeleteAccountBinding2 extends ButtonPairBindingBase {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.back, 1);
        viewIndexMap.put(R.id.deleteAccountButton, 2);
    }

    public DeleteAccountBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private DeleteAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (back) is the first view argument and slot 2 (deleteAccountButton) the second.
        // Every slot past 0 is used.
        super(bindingComponent, root, (AppCompatImageButton) bindings[1], (CallToActionButton) bindings[2]);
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
