/*
 * Holds the back button and call-to-action button of the fragment_delete_account_destructive
 * layout and offers two ways to inflate it through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.CallToActionButton;

public abstract class ButtonPairBindingBase extends ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final CallToActionButton actionButton;

    public ButtonPairBindingBase(Object bindingComponent, View root_, 
    								AppCompatImageButton backButton, 
    								CallToActionButton actionButton) {
        super(root_, 0, bindingComponent);
        this.backButton = backButton;
        this.actionButton = actionButton;
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a hierarchy itself.
     */
    public static ButtonPairBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPairBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout must be bound to a subclass of
        // ButtonPairBindingBase.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_delete_account_destructive, root, attachToRoot);
    }
}
