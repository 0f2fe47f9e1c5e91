/*
 * Concrete binding for a KYC-verifying screen whose base, ConstraintBindingBase, keeps only the
 * root ConstraintLayout. The constructor maps three ids to slots and casts every slot, but it
 * passes only the root to the base. The dirty flag records pending rebinds, which executeBindings
 * clears without binding values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H3;

public final class KycVerifyingBindingImpl extends ConstraintBindingBase {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Icon takes slot 1, description slot 2 and header slot 3.
        int index = 0;
                viewIdIndexes.put(com.solsario.app.R.id.icon_kyc_verifying, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.kycDescription, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.kycVerifyingHeader, ++index);
    }

    public long dirtyFlags = -1;

    public KycVerifyingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private KycVerifyingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 reaches the base constructor. Each slot below is still cast, so a layout
        // that changes one of those views' types throws ClassCastException at construction rather
        // than going unnoticed.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Views the base binding does not keep are still type-checked
        LottieAnimationView verifyingIcon = (LottieAnimationView) bindings[1];
        B2 description = (B2) bindings[2];
        H3 header = (H3) bindings[3];
        // rootLayout is the slot-0 view, so this clears the root's tag.
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding id.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
