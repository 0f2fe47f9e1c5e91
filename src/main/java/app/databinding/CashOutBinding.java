/*
 * Binds a seven-slot layout to TransactionAmountBaseBinding. mapBindings puts the
 * LinearLayoutCompat root in slot 0, and slots 1 to 6 follow viewIds. The private constructor
 * reorders these slots into the superclass's parameter order, clears the root's tag, stores itself
 * on the root and calls k. k sets dirtyFlags to 1 and calls o; f zeroes the flags and i tests
 * them, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.features.wallet.views.TransactionAmountTextField;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

public final class CashOutBinding extends TransactionAmountBaseBinding {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public CashOutBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, CashOutBinding.viewIds));
    
    }

    
    private CashOutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Mapping by viewIds: availableBalance (1) becomes balanceView, back (5) closeButton,
        // becomeVerifiedCardView (4) composeContainer, cashOutAll (3) cashOutAllView, continueBtn
        // (6) continueButton and transactionAmount (2) amountField.
        super(bindingComponent, root, (B2)bindings[1], (AppCompatImageButton)bindings[5], (ComposeView)bindings[4], (B2)bindings[3], (CallToActionButton)bindings[6], (TransactionAmountTextField)bindings[2]);
        ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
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
        CashOutBinding.viewIds.put(R.ViewIds.availableBalance, 1);
        CashOutBinding.viewIds.put(R.ViewIds.transactionAmount, 2);
        CashOutBinding.viewIds.put(R.ViewIds.cashOutAll, 3);
        CashOutBinding.viewIds.put(R.ViewIds.becomeVerifiedCardView, 4);
        CashOutBinding.viewIds.put(R.ViewIds.back, 5);
        CashOutBinding.viewIds.put(R.ViewIds.continueBtn, 6);
    }
}
