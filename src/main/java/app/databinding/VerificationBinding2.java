/*
 * Exposes the views of the fragment_verify_phone_number layout: the back button, the resend button
 * and its timer progress bar, the tocAndPrivacyPolicyView ComposeView, the code input, the root
 * layout and the subtitle. A subclass finds these views and passes them in. Both inflate overloads
 * end in DataBindingUtil.inflate, and the one-argument form uses no parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.onboarding.views.VerificationCodeInput;
import com.solsario.app.styles.views.B2;

public abstract class VerificationBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageButton backButton;
    public final B2 resendButton;
    public final ProgressBar resendTimerProgress;
    public final ComposeView tocAndPrivacyPolicyView;
    public final VerificationCodeInput verificationCodeInput;
    /**
     * Holds the layout's root view; the concrete binding clears the root's tag through this field.
     */
    public final LinearLayout rootLayout;
    public final B2 subTitleText;

    static {
        NONE = 0;
    }

    public VerificationBinding2(final Object _bindingComponent, final View _root,
            final AppCompatImageButton backButton,
            final B2 resendButton, final ProgressBar resendTimerProgress,
            final ComposeView tocAndPrivacyPolicyView,
            final VerificationCodeInput verificationCodeInput,
            final LinearLayout rootLayout, final B2 subTitleText) {
        super(_root, 0, _bindingComponent);
        this.backButton = backButton;
        this.resendButton = resendButton;
        this.resendTimerProgress = resendTimerProgress;
        this.tocAndPrivacyPolicyView = tocAndPrivacyPolicyView;
        this.verificationCodeInput = verificationCodeInput;
        this.rootLayout = rootLayout;
        this.subTitleText = subTitleText;
    }
    /**
     * Passes a null parent and false, so the view is created without a parent and is not attached
     * anywhere.
     */
    public static VerificationBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Supplies the layout id; DataBindingUtil returns the matching concrete binding.
     */
    public static VerificationBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_verify_phone_number, root, attachToRoot);
    }
}
