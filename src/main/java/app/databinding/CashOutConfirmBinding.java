/*
 * Binds the cash-out confirmation layout to the CashoutBinding base, which keeps its views as
 * fields. The public constructor has mapBindings walk the root into a 14-slot array, with the root
 * LinearLayout at slot 0 and the id-mapped views at 1 to 13. The private constructor casts those
 * slots into the base constructor. No variables are bound, so the only state is mDirtyFlags:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.wallet.views.CashoutFieldView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

public final class CashOutConfirmBinding extends CashoutBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // Each id's number is its slot in the array mapBindings returns. Numbers must stay within 1 to
    // 13, because the array has 14 slots and slot 0 is the root.
    viewIndexMap.put(com.solsario.app.R.id.confirmCashOutTitle, 1);
    viewIndexMap.put(com.ixrerex.nv.R.id.scrollView, 2);
    viewIndexMap.put(com.solsario.app.R.id.beneficiaryName, 3);
    viewIndexMap.put(com.solsario.app.R.id.beneficiaryBank, 4);
    viewIndexMap.put(com.solsario.app.R.id.ibanText, 5);
    viewIndexMap.put(com.solsario.app.R.id.swift, 6);
    viewIndexMap.put(com.solsario.app.R.id.amountTransfer, 7);
    viewIndexMap.put(com.solsario.app.R.id.walletLockedTitle, 8);
    viewIndexMap.put(com.solsario.app.R.id.withdrawalFeesView, 9);
    viewIndexMap.put(com.solsario.app.R.id.withdrawalParamsDelimiter, 10);
    viewIndexMap.put(com.solsario.app.R.id.withdrawalParamsView, 11);
    viewIndexMap.put(com.solsario.app.R.id.continueBtn, 12);
    viewIndexMap.put(com.solsario.app.R.id.pendingDocuments, 13);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public CashOutConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
  }

  private CashOutConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: slot 7 goes first and
    // slot 3 third. Renumbering the map above means rewriting these indices.
    super(bindingComponent, root, (CashoutFieldView) bindings[7], (CashoutFieldView) bindings[4],
        (CashoutFieldView) bindings[3], (CallToActionButton) bindings[12], (CashoutFieldView) bindings[5],
        (CallToActionButton) bindings[13], (CashoutFieldView) bindings[6], (B2) bindings[8], (B2) bindings[9],
        (B2) bindings[10], (B2) bindings[11]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing the binding on the root lets a later lookup of that root return this instance
    // instead of binding the views again.
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        // Any non-zero value counts, including the initial -1, so work stays pending from
        // construction until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

}
