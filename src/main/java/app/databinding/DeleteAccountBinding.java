/*
 * Binds the passcode screen of the delete-account flow: a root ConstraintLayout at slot 0 and six
 * views at slots 1 to 6. Only the back button, passcode keyboard and passcode view are passed to
 * PasscodeKeyboardBase; the title, description and guideline are cast as locals. The binding is
 * stored on the root view and k() marks it dirty, after which f(), i() and k() manage mDirtyFlags
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.solsario.app.R;
import com.solsario.app.features.onboarding.views.PasscodeKeyboard;
import com.solsario.app.features.onboarding.views.PasscodeView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;

public final class DeleteAccountBinding extends PasscodeKeyboardBase {
    
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.deleteAccountTitle, 1);
        viewIdMap.put(R.id.deleteAccountDescription, 2);
        viewIdMap.put(R.id.deleteAccountPasscodeView, 3);
        viewIdMap.put(R.id.guideline, 4);
        viewIdMap.put(R.id.deleteAccountPasscodeKeyboard, 5);
        viewIdMap.put(R.id.back, 6);
    }

    public DeleteAccountBinding(androidx.databinding.c_2 bindingComponent, View root_) {
        // 7 is the root slot plus the six IDs in viewIdMap.
        this(bindingComponent, root_, m(bindingComponent, root_, 7, null, viewIdMap));
    }

    private DeleteAccountBinding(androidx.databinding.c_2 bindingComponent, View root_, Object[] $) {
        // Slots 6, 5 and 3 are passed in that order to match the base constructor's parameters.
        super(bindingComponent, root_, (AppCompatImageButton) $[6], (PasscodeKeyboard) $[5],
                (PasscodeView) $[3]);

        // These views have no field in the base class; they are only cast
        B2 deleteAccountDescription = (B2) $[2];
        H2 deleteAccountTitle = (H2) $[1];
        Guideline guideline = (Guideline) $[4];
        
        ((ConstraintLayout) $[0]).setTag(null);
        root_.setTag(R.id.dataBinding, this);

        k();
    }

    
    @Override
    public final void f() {
        synchronized (this) {mDirtyFlags = 0;}
    }

    @Override
    public final boolean i() {
        synchronized (this) {return mDirtyFlags != 0;}
    }

    @Override
    public final void k() {
        // Sets 1, then calls o() outside the lock.
        synchronized (this) {mDirtyFlags = 1;}
        o();
    }
}
