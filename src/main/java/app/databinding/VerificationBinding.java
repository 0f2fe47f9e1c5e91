package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;

/**
 * Binding for the verification screen, holding the Ixrerex scan and confirmation views along with
 * its own buttons and loading indicator.
 */
public final class VerificationBinding extends NetverifyBinding   {

    /**
     * Ten ids take slots 1 to 10, so the count below is 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.titleText, 1);
        sViewsWithIds.put(com.solsario.app.R.id.descriptionText, 2);
        sViewsWithIds.put(com.solsario.app.R.id.custom_scan_view, 3);
        sViewsWithIds.put(com.solsario.app.R.id.verifyCardView, 4);
        sViewsWithIds.put(com.solsario.app.R.id.verifyQualityView, 5);
        sViewsWithIds.put(com.solsario.app.R.id.bottomButtons, 6);
        sViewsWithIds.put(com.solsario.app.R.id.back, 7);
        sViewsWithIds.put(com.solsario.app.R.id.buttonRetake, 8);
        sViewsWithIds.put(com.solsario.app.R.id.buttonConfirm, 9);
        sViewsWithIds.put(com.solsario.app.R.id.loadingIndicator, 10);
    }

    public VerificationBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private VerificationBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass, not the slots: back (7) comes first and titleText (1)
        // eighth. The Ixrerex scan view is slot 3 and the confirmation view is slot 5. Each cast
        // must match the view type in the layout.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (CallToActionButton) bindings[9]
            , (CallToActionButton) bindings[8]
            , (com.ixrerex.nv.custom.NetverifyCustomScanView) bindings[3]
            , (B2) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (H2) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.ixrerex.nv.custom.NetverifyCustomConfirmationView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        // Runs last and leaves exactly one dirty bit set.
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
