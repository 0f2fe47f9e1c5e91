/*
 * Binds a NestedScrollView layout to WalletBalanceBaseBinding. mapBindings fills five slots: slot
 * 0 is the scroll view root and slots 1 to 4 are the ids in viewIds. The private constructor
 * passes three ComposeViews and a WalletBalanceCardView up, clears the root's tag, stores this
 * binding on the root and calls k. dirtyFlags, under the instance lock, is zeroed by f, tested by
 * i and set to 1 by k before it calls o.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.features.wallet.views.WalletBalanceCardView;

public final class WalletBalanceBinding extends WalletBalanceBaseBinding {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public WalletBalanceBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, WalletBalanceBinding.viewIds));
    
    }

    
    private WalletBalanceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The card from slot 1 is passed last, after the ComposeViews from slots 2, 3 and 4 in
        // that order.
        super(bindingComponent, root, (ComposeView)bindings[2], (ComposeView)bindings[3], (ComposeView)bindings[4], (WalletBalanceCardView)bindings[1]);
        ((NestedScrollView)bindings[0]).setTag((Object)null);
        root.setTag(R.ViewIds.dataBinding, (Object)this);
        this.k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.o();
    }

    static {
        viewIds = new SparseIntArray();
        WalletBalanceBinding.viewIds.put(R.ViewIds.walletBalanceCard, 1);
        WalletBalanceBinding.viewIds.put(R.ViewIds.businessReferralCardView, 2);
        WalletBalanceBinding.viewIds.put(R.ViewIds.setUpZiiboardView, 3);
        WalletBalanceBinding.viewIds.put(R.ViewIds.walletActionItemsView, 4);
    }
}
