/*
 * Holds a title, two text views and an action button for a subclass to supply, and requires that
 * subclass to implement refreshViews().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H4;

public abstract class ErrorActionBindingBase extends ViewDataBinding {
    public final CallToActionButton actionButton;
    public final B2 bodyView;
    public final B2 secondaryView;
    public final H4 titleView;

    /**
     * ErrorBinding fills these four from slots 3, 2, 1 and 4, in that order.
     */
    public ErrorActionBindingBase(Object bindingComponent, View root, H4 titleView, B2 bodyView, B2 secondaryView, CallToActionButton actionButton) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.secondaryView = secondaryView;
        this.actionButton = actionButton;
    }

    public abstract void refreshViews();
}
