/*
 * Wraps a payment request list item. Seven slots, six mapped from view ids in sViewsWithIds and
 * slot 0 read as the RelativeLayout root, are cast and passed to UserCardBinding. The root view is
 * tagged with this binding under R.id.dataBinding, and k() sets mDirtyFlags to 1 before the
 * constructor returns, so i() reports true until f() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B3;
import com.solsario.app.styles.views.H3;

public final class PaymentRequestItemBinding extends UserCardBinding   {

    /**
     * The count 7 passed below covers slot 0, which has no entry here, plus these six slots from 1
     * to 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.thumbnailContainer, 1);
        sViewsWithIds.put(com.solsario.app.R.id.requestThumbnail, 2);
        sViewsWithIds.put(com.solsario.app.R.id.requestAvatar, 3);
        sViewsWithIds.put(com.solsario.app.R.id.name, 4);
        sViewsWithIds.put(com.solsario.app.R.id.amount, 5);
        sViewsWithIds.put(com.solsario.app.R.id.description, 6);
    }

    public PaymentRequestItemBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PaymentRequestItemBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: amount (5), root (0), description (6), name
        // (4), avatar (3), thumbnail (2), thumbnail container (1). If a view's type in the layout
        // differs from its cast here, ClassCastException is thrown.
        super(bindingComponent, root
            , (H3) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (B3) bindings[6]
            , (B3) bindings[4]
            , (Avatar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.container.setTag(null);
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
