/*
 * Wraps an inflated attachment layout. The three-slot view array from ViewDataBinding.m is cast:
 * slot 1 becomes the image view and slot 2 the button, and both go to ImageButtonBaseBinding. The
 * root view is then tagged with this binding. mDirtyFlags is shared by k(), i() and f(), and each
 * touches it only inside synchronized(this). Construction ends with k(), so i() returns true until
 * f() sets the flag back to 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class AttachmentBinding extends ImageButtonBaseBinding   {

    /**
     * Keys are view ids and values are their slots in the bindings array. Slot 0 has no entry and
     * is read as the ConstraintLayout root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.attachmentImageView, 1);
        sViewsWithIds.put(com.solsario.app.R.id.removeAttachmentButton, 2);
    }

    public AttachmentBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AttachmentBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
