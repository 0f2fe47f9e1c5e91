/*
 * Binds an input field row: a root ConstraintLayout at slot 0 and, at slots 1 to 5, a container, a
 * leading adornment, the edit text, a trailing adornment and an error view. These five go to
 * EditFormBase in its parameter order, the root is tagged with this binding, and k() sets the
 * dirty flag to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;

public final class InputFieldBinding extends EditFormBase {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(com.ixrerex.nv.R.id.container, 1);
        viewIdMap.put(R.id.leadingAdornment, 2);
        viewIdMap.put(R.id.inputField, 3);
        viewIdMap.put(R.id.trailingAdornment, 4);
        viewIdMap.put(R.id.error, 5);
    }

    public InputFieldBinding(androidx.databinding.c_2 bindingComponent, View root_) {
        // 6 equals the root slot plus the five entries of viewIdMap.
        this(bindingComponent, root_, m(bindingComponent, root_, 6, null, viewIdMap));
    }

    private InputFieldBinding(androidx.databinding.c_2 bindingComponent, View root_, Object[] $) {
        // The order here is slots 1, 5, 3, 2, 4, matching EditFormBase's parameters rather than
        // slot order.
        super(bindingComponent, root_, (LinearLayoutCompat) $[1], (B2) $[5], (AppCompatEditText) $[3],
                (LinearLayout) $[2], (LinearLayout) $[4]);

        ((ConstraintLayout) $[0]).setTag(null);
        root_.setTag(R.id.dataBinding, this);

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
