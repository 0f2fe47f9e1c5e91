/*
 * Holds a call-to-action button and two text views for a subclass to supply, and inflates the
 * fragment_kyc_success layout as a detached binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H3;

public abstract class CallToActionBindingBase extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final CallToActionButton actionButton;
    public final B2 descriptionText;
    public final H3 introView;

    /**
     * introView comes before descriptionText in the parameters, the reverse of the field order.
     */
    public CallToActionBindingBase(Object bindingComponent, View root, CallToActionButton actionButton, H3 introView, B2 descriptionText) {
        super(root, 0, bindingComponent);
        this.actionButton = actionButton;
        this.introView = introView;
        this.descriptionText = descriptionText;
    }

    public static CallToActionBindingBase inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller must add the returned root view
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_kyc_success, null, false);
    }
}
