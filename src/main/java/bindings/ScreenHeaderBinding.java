/*
 * Builds the screen header binding from several merged roots. VIEW_IDS puts the label in slot 1
 * and the balance view in slot 2, and the constructor hands the three slots to the parent in its
 * avatar, balance, label order. k, i and f keep a single dirty-flag word under the object's lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.H1;
import com.solsario.app.styles.views.InlineBalanceView;

import app.databinding.BalanceBinding;

/**
 * The binding of screen_header as the app's mapper builds it: the avatar (slot 0, the first root), the label and the
 * small balance merged into a ScreenHeader.
 */
public final class ScreenHeaderBinding extends BalanceBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.solsario.app.R.id.label, 1);
        VIEW_IDS.put(com.solsario.app.R.id.balanceView, 2);
    }

    public ScreenHeaderBinding(androidx.databinding.c_2 bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.n(bindingComponent, roots, 3, null, VIEW_IDS));
    }

    private ScreenHeaderBinding(androidx.databinding.c_2 bindingComponent, View[] roots, Object[] bindings) {
        // bindings[2] comes before bindings[1] because the parent takes the balance view ahead of
        // the label.
        super(bindingComponent, roots[0], (Avatar) bindings[0], (InlineBalanceView) bindings[2], (H1) bindings[1]);
        this.avatar.setTag(null);
        q(roots);
        // mDirtyFlags is set to all ones once super returns, and k then sets it to 1, so i reports
        // true until f clears it to 0.
        k();
    }

    @Override
    public final void k() {
        // Sets and reads the flag word under the same lock, so k, i and f see each other's writes
        // across threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
