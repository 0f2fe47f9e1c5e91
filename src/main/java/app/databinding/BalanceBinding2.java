/*
 * Binds the balance card layout, which includes a second layout, balance_kyc_verifying, whose own
 * binding sits at slot 1 and is stored as kycBinding. A ViewSwitcher fills slot 0 and seven more
 * views fill slots 2 to 8. Dirty state is kept at two levels, this object's mDirtyFlags and the
 * included binding, so f(), i() and k() each act on this binding first and then on the included
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.BalanceView;
import com.solsario.app.styles.views.LoopingVideoView;

public final class BalanceBinding2 extends BalanceBindingBase {
    
	public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags = -1L;

    static {
        // 9 matches the nine slots: the switcher, the included layout and the seven IDs in
        // viewIdMap.
        includedLayouts = new ViewDataBinding.c_2(9);
        
        String[] layoutNames = {"balance_kyc_verifying"};
        
        // Registers one include for the view at index 0 and places its binding in slot 1; the
        // constructor relies on that by casting slot 1 to ConstraintBindingBase.
        includedLayouts.a(0, new int[] {1},
                            new int[] {R.layout.balance_kyc_verifying},
                            layoutNames);
        viewIdMap = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the switcher and the include.
        viewIdMap.put(R.id.balanceCardContainer, 2);
        viewIdMap.put(R.id.balanceVideoBackground, 3);
        viewIdMap.put(R.id.balanceCard, 4);
        viewIdMap.put(R.id.icon_forward, 5);
        viewIdMap.put(R.id.headerTitle, 6);
        viewIdMap.put(R.id.balanceView, 7);
        viewIdMap.put(R.id.balanceLoading, 8);
    }

    public BalanceBinding2(androidx.databinding.c_2 bindingComponent, View[] root) {
        this(bindingComponent, root, n(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private BalanceBinding2(androidx.databinding.c_2 bindingComponent, View[] root, Object[] bindings) {
        // root[0] is the view given to the base as the root, and views are passed in
        // BalanceBindingBase's parameter order rather than slot order, so this cast list must stay
        // in step with that constructor.
        super(bindingComponent, root[0], 
				(ConstraintLayout) bindings[4], 
				(ConstraintLayout) bindings[2], 
				(View) bindings[8], 
				(LoopingVideoView) bindings[3], (BalanceView) bindings[7], 
				(B2) bindings[6], 
				(AppCompatImageView) bindings[5], 
				(ConstraintBindingBase) bindings[1], 
				(ViewSwitcher) bindings[0]);
       
        // Links the included layout's binding back to this one
        if (this.kycBinding != null) 
        	kycBinding.k = this;
        
        loadingSwitcher.setTag(null);
        q(root);

        k();
    }

    
    
    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, passes the call on to the included binding through g().
        kycBinding.g();
    }
    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (kycBinding.i()) {
            return true;
        }
        return false;
    }
    @Override
    public final void k() {
        synchronized (this) {
            // Sets 2, then calls k() on the included binding before o() runs.
            mDirtyFlags = 2;
        }
        kycBinding.k();
        o();
    }

    

}
