/*
 * Builds CashOutDetailsBinding for the bank account detail layout. mapBindings fills an eight-slot
 * array in one pass, with slot 0 holding the root ConstraintLayout and slots 1 to 7 filled by view
 * id. The private constructor then casts the needed slots into the base fields. No variables are
 * bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.wallet.views.CashoutFieldView;
import com.solsario.app.styles.views.CallToActionButton;

public final class CashOutDetailsBindingImpl extends CashOutDetailsBinding {
    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The header takes slot 1 but is not handed to the base class.
        VIEW_ID_MAP.put(com.solsario.app.R.id.cashOutDetailsHeader, 1);
        VIEW_ID_MAP.put(com.solsario.app.R.id.accountHolder, 2);
        VIEW_ID_MAP.put(com.solsario.app.R.id.bankName, 3);
        VIEW_ID_MAP.put(com.solsario.app.R.id.iban, 4);
        VIEW_ID_MAP.put(com.solsario.app.R.id.swift, 5);
        VIEW_ID_MAP.put(com.solsario.app.R.id.amountSent, 6);
        VIEW_ID_MAP.put(com.solsario.app.R.id.backButton, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public CashOutDetailsBindingImpl(DataBindingComponent c,
            View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 8, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private CashOutDetailsBindingImpl(DataBindingComponent c,
            View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 2 is the account
        // holder, 6 amount sent, 7 back button, 3 bank name, 4 IBAN and 5 SWIFT.
        super(c, root, (CashoutFieldView) bindings[2],
			(CashoutFieldView) bindings[6],
			(CallToActionButton) bindings[7],
			(CashoutFieldView) bindings[3],
			(CashoutFieldView) bindings[4],
			(CashoutFieldView) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
