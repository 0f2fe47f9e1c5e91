/*
 * Concrete passcode-change binding: a static id map assigns array slots to six views, and the
 * constructor runs mapBindings over the root and casts each slot into PasscodeBindingBase. A dirty
 * flag marks whether a rebind is pending, and executeBindings simply clears it because nothing is
 * data-bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.solsario.app.features.onboarding.views.PasscodeKeyboard;
import com.solsario.app.features.onboarding.views.PasscodeView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;

public final class ChangePasscodeBindingImpl extends PasscodeBindingBase {

    /**
     * Maps view ids to array slots; the static block fills it once and every instance shares it.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Pre-increment starts the slots at 1 because slot 0 holds the root layout: title 1,
        // description 2, passcode view 3, guideline 4, keyboard 5, back 6.
        int index = 0;
                viewIdIndexes.put(com.solsario.app.R.id.changePasscodeTitle, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.changePasscodeDescription, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.changePasscodePasscodeView, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.guideline, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.changePasscodePasscodeKeyboard, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.back, ++index);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before the object is
     * returned.
     */
    public long dirtyFlags = -1;

    public ChangePasscodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the six mapped views plus the root; adding an id to the map without raising
        // this size would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    private ChangePasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the map, back comes from slot 6, description from 2, keyboard from 5, passcode
        // view from 3 and title from 1, in the base constructor's parameter order.
        super(bindingComponent, root, (AppCompatImageButton) bindings[6], (B2) bindings[2],
                (PasscodeKeyboard) bindings[5], (PasscodeView) bindings[3], (H2) bindings[1]);
        // The guideline is not kept by the base binding but is still type-checked
        Guideline guideline = (Guideline) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so DataBindingUtil can find
        // the binding again from the view.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing bindings only marks the binding as up to
            // date.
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
