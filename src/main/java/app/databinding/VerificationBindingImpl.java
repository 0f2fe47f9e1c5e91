/*
 * Builds VerificationBinding2 from the phone verification layout. mapBindings walks the tree once
 * into nine slots, with slot 0 holding the root LinearLayout and slots 1 to 8 filled by id. The
 * private constructor casts seven of them into the base fields. It then clears the root's binding
 * tag, tags the root with this binding and marks it dirty; with no variables, executeBindings only
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.onboarding.views.VerificationCodeInput;
import com.solsario.app.styles.views.B2;

public final class VerificationBindingImpl extends VerificationBinding2 {
    /**
     * All bits are set at the start, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The title takes slot 1 and resendTextLabel takes slot 4; neither is passed to the base
        // class.
        VIEW_ID_MAP.put(com.solsario.app.R.id.verifyPhoneNumberTitle, 1);
        VIEW_ID_MAP.put(com.solsario.app.R.id.verifyPhoneNumberSubTitle, 2);
        VIEW_ID_MAP.put(com.solsario.app.R.id.verificationCodeInput, 3);
        VIEW_ID_MAP.put(com.solsario.app.R.id.resendTextLabel, 4);
        VIEW_ID_MAP.put(com.solsario.app.R.id.resendTimerProgress, 5);
        VIEW_ID_MAP.put(com.solsario.app.R.id.resend, 6);
        VIEW_ID_MAP.put(com.solsario.app.R.id.tocAndPrivacyPolicyView, 7);
        VIEW_ID_MAP.put(com.solsario.app.R.id.back, 8);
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

    public VerificationBindingImpl(DataBindingComponent c,
            View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 9, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private VerificationBindingImpl(DataBindingComponent c,
            View root, Object[] bindings) {
        // Order follows the base constructor: slot 8 is back, 6 resend, 5 timer progress, 7
        // compose view, 3 code input, 0 root and 2 subtitle.
        super(c, root, (AppCompatImageButton) bindings[8],
			(B2) bindings[6],
			(ProgressBar) bindings[5],
			(ComposeView) bindings[7],
			(VerificationCodeInput) bindings[3],
			(LinearLayout) bindings[0],
			(B2) bindings[2]);

        rootLayout.setTag(null);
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
