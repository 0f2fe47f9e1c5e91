/*
 * Binds a row of two B2 texts, a symbol and a suggested username, plus a LinearLayout. All three
 * go to SplitRowBase from a three-slot array that mapBindings fills by id. As in the other
 * bindings, k() at the end of construction leaves the flag word at 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

public final class SuggestedUsernameBinding extends SplitRowBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solsario.app.R.id.symbol, 1);
        sViewsWithIds.put(com.solsario.app.R.id.suggestedUsername, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SuggestedUsernameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SuggestedUsernameBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Slot 2 goes ahead of slot 1 here, and the component comes last. Both are B2, so passing
        // them swapped would not fail a cast; the base would simply get the other text view.
        super(root, (LinearLayout) bindings[0], (B2) bindings[2], (B2) bindings[1], bindingComponent);
        LinearLayout containerLayout = (LinearLayout) bindings[0];
        B2 suggestedUsername = (B2) bindings[2];
        B2 symbol = (B2) bindings[1];
        containerLayout.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

}
