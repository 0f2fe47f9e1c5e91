/*
 * Binds an amount-entry layout of six slots with no included layouts. It casts slots 1 to 5 to
 * their view types for AmountInputBinding2. It tracks changes in a single dirtyFlags field, which
 * i(), f() and k() read and write under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H3;

public final class AmountEntryBinding extends AmountInputBinding2 {

    /**
     * Ids map to slots 1 to 5; slot 0, the root ConstraintLayout, has no entry.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdsMap.put(com.solsario.app.R.id.amount, 1);
        viewIdsMap.put(com.solsario.app.R.id.labelCurrency, 2);
        viewIdsMap.put(com.solsario.app.R.id.totalAmountLabel, 3);
        viewIdsMap.put(com.solsario.app.R.id.amountErrorText, 4);
        viewIdsMap.put(com.solsario.app.R.id.changeMultiUserTransactionType, 5);
    }

    public AmountEntryBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, viewIdsMap));
    }
    private AmountEntryBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Views are passed by position. Slot 4 (amountErrorText) fills the currencyLabel
        // parameter, and slot 2 (labelCurrency, an H3) fills errorText.
        super(bindingComponent, root
                , (EditText) bindings[1]
                , (B2) bindings[4]
                , (B2) bindings[5]
                , (H3) bindings[2]
                , (B2) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void k() {
        synchronized (this) {
            // Any nonzero value makes i() return true until f() sets it back to 0.
            this.dirtyFlags = 1;
        }
        o();
    }

}
