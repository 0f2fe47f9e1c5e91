/*
 * Wraps an inflated call-to-action layout. The three-slot view array is cast and handed to
 * ActionButtonBinding2, the root LinearLayout has its tag cleared, and the root view is tagged
 * with this binding. k() ends construction by setting mDirtyFlags to 1, and i() keeps returning
 * true until f() zeroes it; all three guard the flag with synchronized(this).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

public final class CallToActionBinding extends ActionButtonBinding2   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.description, 1);
        sViewsWithIds.put(com.solsario.app.R.id.back, 2);
    }

    public CallToActionBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CallToActionBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's order, not slot order, so back (slot 2) comes before
        // description (slot 1).
        super(bindingComponent, root
            , (CallToActionButton) bindings[2]
            , (B2) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
