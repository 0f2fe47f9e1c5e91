/*
 * Binds a fee row made of a B3 text and a CallToActionButton. It hands both views to CtaButtonBase
 * from a three-slot array that mapBindings fills by id, with the ConstraintLayout wrapper at slot
 * 0. Construction ends in k(), which replaces the all-ones flag word with 0x1 and calls o().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B3;
import com.solsario.app.styles.views.CallToActionButton;

public final class FeeBinding extends CtaButtonBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solsario.app.R.id.feeText, 1);
        sViewsWithIds.put(com.solsario.app.R.id.continueBtn, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FeeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FeeBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        // The base takes the button before the text, the reverse of their slot order.
        super(bindingComponent, root, (CallToActionButton) bindings[2], (B3) bindings[1]);
        CallToActionButton continueBtn = (CallToActionButton) bindings[2];
        B3 feeText = (B3) bindings[1];
        // The wrapper at slot 0 goes to no base field; its tag is cleared after mapping.
        ConstraintLayout feeWrapper = (ConstraintLayout) bindings[0];
        feeWrapper.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched from that
        // view later.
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
        // Any set bit counts as pending, so -1L and 0x1 both give true.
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
