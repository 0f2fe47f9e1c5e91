/*
 * Binds the wallet balance card. mapBindings places the CardView at slot 0 and five views found by
 * id at slots 1 to 5, and the constructor passes all six to WalletBalanceCardBindingBase in slot
 * order 0, 3, 2, 5, 1, 4. It then clears the card's tag, stores the binding on the root under
 * R.id.dataBinding and calls k(), which sets the flag word to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.BalanceView;
import com.solsario.app.styles.views.LoopingVideoView;

public final class WalletBalanceCardBinding extends WalletBalanceCardBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solsario.app.R.id.walletBalanceVideoBackground, 1);
        sViewsWithIds.put(com.solsario.app.R.id.logo, 2);
        sViewsWithIds.put(com.solsario.app.R.id.header, 3);
        sViewsWithIds.put(com.solsario.app.R.id.walletBalanceView, 4);
        // sideImage takes slot 5, which is cast to AppCompatImageButton.
        sViewsWithIds.put(com.solsario.app.R.id.sideImage, 5);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WalletBalanceCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WalletBalanceCardBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The logo id fills backgroundImage and sideImage fills sideButton. A cast that does not
        // match the layout's view type throws ClassCastException.
        // Casts run before super because the base stores these views in final fields.
        super(bindingComponent, root, (CardView) bindings[0], (B2) bindings[3], (ImageView) bindings[2], (AppCompatImageButton) bindings[5], (LoopingVideoView) bindings[1], (BalanceView) bindings[4]);
        AppCompatImageButton sideButton = (AppCompatImageButton) bindings[5];
        B2 balanceHeader = (B2) bindings[3];
        ImageView backgroundImage = (ImageView) bindings[2];
        BalanceView balanceView = (BalanceView) bindings[4];
        CardView walletCard = (CardView) bindings[0];
        LoopingVideoView videoBackground = (LoopingVideoView) bindings[1];
        // Slot 0 must be non-null; a null card would throw NullPointerException at this call.
        walletCard.setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    /**
     * Clears all 64 bits at once.
     */
    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            // Any set bit, from the all-ones start or from k()'s 0x1, returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than merging, so every earlier bit is cleared and -1L becomes 0x1.
            mDirtyFlags = 0x1L;
        }
        o();
    }

}
