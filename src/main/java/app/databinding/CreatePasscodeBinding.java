/*
 * Binds the create-passcode screen. mapBindings spreads six views over slots 0 to 5 by the ids
 * below, and the constructor hands the description, keyboard and passcode view to
 * PasscodeLayoutBase. It then clears the root layout's tag and stores itself on the root view. The
 * flag word follows the same cycle as the other bindings here: k() sets 0x1 and calls o(), i()
 * reports nonzero flags, and f() zeroes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.onboarding.views.PasscodeKeyboard;
import com.solsario.app.features.onboarding.views.PasscodeView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;

public final class CreatePasscodeBinding extends PasscodeLayoutBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solsario.app.R.id.createPasscodeTitle, 1);
        sViewsWithIds.put(com.solsario.app.R.id.createPasscodeDescription, 2);
        sViewsWithIds.put(com.solsario.app.R.id.createPasscodePasscodeView, 3);
        sViewsWithIds.put(com.solsario.app.R.id.guideline, 4);
        sViewsWithIds.put(com.solsario.app.R.id.createPasscodePasscodeKeyboard, 5);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CreatePasscodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CreatePasscodeBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The description at slot 2 becomes the base's headerView; the base's argument order is
        // slots 2, 5 and 3.
        super(bindingComponent, root, (B2) bindings[2], (PasscodeKeyboard) bindings[5], (PasscodeView) bindings[3]);
        B2 headerView = (B2) bindings[2];
        PasscodeKeyboard keyboard = (PasscodeKeyboard) bindings[5];
        PasscodeView passcodeView = (PasscodeView) bindings[3];
        // Title and guideline are cast too, so an H2 or Guideline mismatch in the layout throws
        // ClassCastException here.
        H2 title = (H2) bindings[1];
        Guideline guideline = (Guideline) bindings[4];
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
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
        // The lock covers only the write; o() runs after the monitor is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

}
