/*
 * Binds the action card layout: a root LinearLayout at slot 0 and title, description and action
 * button views at slots 1 to 3 of the array returned by m. The constructor casts those slots,
 * stores this binding on the root view and then calls k(). f(), i() and k() read and write
 * mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H3;

public final class ActionCardBinding extends ActionCardBindingBase {

    /**
     * Starts with every bit set; k() replaces it with 1 during construction, so i() returns true
     * until f() sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(com.ixrerex.nv.R.id.title, 1);
        viewIdMap.put(R.id.description, 2);
        viewIdMap.put(R.id.actionButton, 3);
    }

    public ActionCardBinding(androidx.databinding.c_2 bindingComponent, View root_) {
        // The count 4 covers slot 0 for the root plus the three IDs in viewIdMap.
        this(bindingComponent, root_, m(bindingComponent, root_, 4, null, viewIdMap));
    }

    private ActionCardBinding(androidx.databinding.c_2 bindingComponent, View root_, Object[] $) {
        super(bindingComponent, root_);

        // These views have no field in the base class; they are only cast
        AppCompatButton actionButton = (AppCompatButton) $[3];
        // A ClassCastException from these casts means the view at that slot no longer has the
        // expected type.
        B2 description = (B2) $[2];
        H3 title = (H3) $[1];

        ((LinearLayout) $[0]).setTag(null);
        // Stored under a separate key, so code holding the root view can reach this binding
        // through that tag.
        root_.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        // The lock keeps a reset from interleaving with a concurrent i() or k().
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
