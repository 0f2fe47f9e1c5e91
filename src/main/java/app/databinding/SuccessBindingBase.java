/*
 * Holds the one call-to-action button passed in by a subclass and inflates fragment_kyc_failed
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.CallToActionButton;

public abstract class SuccessBindingBase extends ViewDataBinding {
    public final CallToActionButton button;

    public SuccessBindingBase(Object bindingComponent, View root_, CallToActionButton button) {
        super(root_, 0, bindingComponent);
        this.button = button;
    }

    /**
     * Inflates with no parent and without attaching; the result is cast to this type, so the
     * layout must be bound to a subclass of SuccessBindingBase.
     */
    public static SuccessBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_kyc_failed, null, false);
    }
}
