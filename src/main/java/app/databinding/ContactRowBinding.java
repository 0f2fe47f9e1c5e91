/*
 * Builds an avatar-row binding from an inflated contact row. mapBindings fills a three-slot array
 * from the root, and the private constructor casts the slots into the base's fields. f(), i() and
 * k() keep a 64-bit flag word under this object's lock. The constructor ends by calling k(), so a
 * new binding holds 0x1 rather than its all-ones initial value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B3;

public final class ContactRowBinding extends AvatarRowBindingBase {

    /**
     * Maps view ids to array slots: contactAvatar goes to 1 and contactTitle to 2, leaving slot 0
     * for the row layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solsario.app.R.id.contactAvatar, 1);
        sViewsWithIds.put(com.solsario.app.R.id.contactTitle, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ContactRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContactRowBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The base takes avatar, title and row in that order, which is slots 1, 2 and 0. A cast
        // that does not fit the layout's view throws ClassCastException.
        super(bindingComponent, root, (Avatar) bindings[1], (B3) bindings[2], (LinearLayoutCompat) bindings[0]);
        Avatar avatar = (Avatar) bindings[1];
        B3 titleText = (B3) bindings[2];
        LinearLayoutCompat rowLayout = (LinearLayoutCompat) bindings[0];
        // Clears the row view's tag after mapBindings has read it; a null slot 0 would throw
        // NullPointerException here.
        rowLayout.setTag(null);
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
