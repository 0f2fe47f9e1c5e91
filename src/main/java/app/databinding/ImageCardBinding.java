/*
 * Wraps the image card layout. Slot 0 of the two-slot view array is the CardView root and slot 1
 * is the imageView mapped by sViewsWithIds. Both go to CardImageBaseBinding, the root view is
 * tagged with this binding, and k() leaves mDirtyFlags at 1 so i() returns true.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends CardImageBaseBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.imageView, 1);
    }

    public ImageCardBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ImageCardBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // The card is passed second even though it is slot 0, because the superclass takes the
        // image view first. Swapping the two makes the casts throw ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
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
