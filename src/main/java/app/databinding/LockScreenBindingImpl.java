/*
 * Concrete lock-screen binding: five ids map to slots 1 to 5, mapBindings fills a six-slot array,
 * and the constructor casts avatar, passcode view, title and keyboard into
 * AvatarPasscodeBindingBase. A dirty flag marks pending rebinds, and executeBindings clears it
 * because nothing is data-bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.solsario.app.features.onboarding.views.PasscodeKeyboard;
import com.solsario.app.features.onboarding.views.PasscodeView;
import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.H3;

public final class LockScreenBindingImpl extends AvatarPasscodeBindingBase {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Title gets slot 1, avatar 2, passcode view 3, guideline 4 and keyboard 5.
        int index = 0;
                viewIdIndexes.put(com.solsario.app.R.id.lockScreenTitle, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.lockScreenAvatar, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.lockScreenPasscodeView, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.guideline, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.passcodeKeyboard, ++index);
    }

    public long dirtyFlags = -1;

    public LockScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the five mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private LockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Avatar comes from slot 2, passcode view from 3, title from 1 and keyboard from 5, in the
        // base constructor's order rather than the map's. Slot 4, the guideline, is only cast.
        super(bindingComponent, root, (Avatar) bindings[2], (PasscodeView) bindings[3], (H3) bindings[1],
                (PasscodeKeyboard) bindings[5]);
        // The guideline is not kept by the base binding but is still type-checked
        Guideline guideline = (Guideline) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears nothing; stores this binding on the root so the binding can be recovered from the
        // view.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions exist for this layout, so executing bindings only resets the pending
        // flag.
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
