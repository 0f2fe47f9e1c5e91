/*
 * Wraps the verification code box. The two-slot view array holds the FrameLayout root in slot 0
 * and the code view in slot 1, only the root is passed to FrameBaseBinding, and the root view is
 * tagged with this binding. k(), i() and f() share mDirtyFlags under the object lock, and k()
 * leaves it at 1 when construction ends.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class CodeInputBinding extends FrameBaseBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.code, 1);
    }

    public CodeInputBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CodeInputBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            );
        // frameLayout is the slot-0 FrameLayout just passed up, so this clears the root layout's
        // own tag.
        this.frameLayout.setTag(null);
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
