/*
 * Binds a layout with two B2 views to LabelAmountBaseBinding. mapBindings fills three slots, and
 * the private constructor hands slots 2 and 1 up as amount and label. It then clears the root
 * layout's tag, stores this binding on the root and calls k. f, i and k share dirtyFlags under the
 * instance lock: f zeroes it, i tests it, and k sets it to 1 before calling o.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;

public final class AmountInADayBinding extends LabelAmountBaseBinding {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public AmountInADayBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, AmountInADayBinding.viewIds));
    
    }

    
    private AmountInADayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order is swapped relative to viewIds: slot 2 (amountInADay) becomes amountView and
        // slot 1 (label) becomes labelView.
        super(bindingComponent, root, (B2)bindings[2], (B2)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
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
        AmountInADayBinding.viewIds.put(R.id.label, 1);
        AmountInADayBinding.viewIds.put(R.id.amountInADay, 2);
    }
}
