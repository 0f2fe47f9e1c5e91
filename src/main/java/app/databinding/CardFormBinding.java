/*
 * Binds the card details form: a root LinearLayoutCompat at slot 0 and ten views at slots 1 to 10,
 * covering the card number, expiry, CVC and owner-name fields, a clear icon, a message view and
 * the next button. The constructor hands all ten to CardFormBindingBase in that constructor's
 * parameter order, stores this binding on the root and calls k(). mDirtyFlags is read and written
 * by f(), i() and k() under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.verygoodsecurity.lordalin.widget.CardVerificationCodeEditText;
import com.verygoodsecurity.lordalin.widget.ExpirationDateEditText;
import com.verygoodsecurity.lordalin.widget.PersonNameEditText;
import com.verygoodsecurity.lordalin.widget.VGSCardNumberEditText;
import com.solsario.app.R;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

public final class CardFormBinding extends CardFormBindingBase {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txtCardNumber, 1);
        viewIdMap.put(R.id.viewCardNumber, 2);
        viewIdMap.put(R.id.cardNumber4Digits, 3);
        viewIdMap.put(R.id.txtExpiryDate, 4);
        viewIdMap.put(R.id.txtCVC, 5);
        viewIdMap.put(R.id.cardOwnerView, 6);
        viewIdMap.put(R.id.txtCardOwner, 7);
        viewIdMap.put(R.id.clearText, 8);
        viewIdMap.put(R.id.tvMessage, 9);
        viewIdMap.put(R.id.nextButton, 10);
    }

    public CardFormBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // 11 is the root slot plus the ten IDs in viewIdMap.
        this(bindingComponent, root, m(bindingComponent, root, 11, null,
                viewIdMap));
    }

    private CardFormBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardFormBindingBase's parameters, not slot order: for example slot 3,
        // cardNumber4Digits, is passed first and becomes cardIcon, and slot 8, clearText, becomes
        // cardBrandIcon.
        super(bindingComponent, root, 
        		(B1) bindings[3], 
                (LinearLayout) bindings[6], 
                (ImageView) bindings[8], 
                (CallToActionButton) bindings[10], 
                (B2) bindings[9], 
                (CardVerificationCodeEditText) bindings[5], 
                (VGSCardNumberEditText) bindings[1], 
                (PersonNameEditText) bindings[7], 
                (ExpirationDateEditText) bindings[4], 
                (LinearLayout) bindings[2]);
        
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Sets 2, so i() returns true until f() resets it to 0.
            mDirtyFlags = 2;
        }
        o();
    }

    /**
     * Satisfies the abstract declaration in CardFormBindingBase.
     */
    @Override
    public final void onViewsBound() {
        // empty implementation
    }
}
