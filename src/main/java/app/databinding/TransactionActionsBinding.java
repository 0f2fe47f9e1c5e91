/*
 * Binds a layout whose single mapped view, at slot 0, is the TransactionActionsCard, so no id
 * table is needed. The constructor clears that card's tag, stores itself on the root and runs k(),
 * which sets the flags to 0x1 and calls o().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.transactions.views.TransactionActionsCard;

public final class TransactionActionsBinding extends TransactionActionsBase {

    public long mDirtyFlags = 0xffffffffffffffffL;

    public TransactionActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TransactionActionsBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (TransactionActionsCard) bindings[0]);
        TransactionActionsCard actionsCard = (TransactionActionsCard) bindings[0];
        actionsCard.setTag(null);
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
            // A value of 0x1 after construction makes this true until f() clears it.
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
        // Called outside the synchronized block, so o() does not run under this lock.
        o();
    }

}
