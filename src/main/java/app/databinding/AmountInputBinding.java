/*
 * Binds a six-slot layout rooted at a ConstraintLayout. A static id-to-slot map tells mapBindings
 * where each view with an id lands, and the private constructor hands the mapped views to
 * ButtonGroupBindingBase. A single long holds the dirty flags: the constructor ends in k(), so a
 * new binding reports dirty through i() until f() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.D2;

public final class AmountInputBinding extends ButtonGroupBindingBase {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Slot 0 is not listed because the constructor takes it as the root ConstraintLayout. The
        // count of 6 passed to mapBindings must stay one above the highest slot used here.
        viewIndexMap.put(R.id.amountEditText, 1);
        viewIndexMap.put(R.id.amount, 2);
        viewIndexMap.put(R.id.currency, 3);
        viewIndexMap.put(R.id.errorTextView, 4);
        viewIndexMap.put(R.id.descriptionTextView, 5);
    }

    public AmountInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private AmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 3, then 5 before 4, so the superclass's last two view parameters
        // receive descriptionTextView and then errorTextView.
        super(bindingComponent, root, (D2) bindings[2], (B2) bindings[3], (B2) bindings[5], (B2) bindings[4]);
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
