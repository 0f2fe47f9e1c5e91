/*
 * Holds six views for a subclass to pass in, among them one RadioGroup and two
 * CallToActionButtons, and performs no inflation itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;

public abstract class RadioBindingBase extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final CallToActionButton secondaryButton;
    public final B2 headerView;
    public final B2 messageText;
    /**
     * This field is typed CallToActionButton, while primaryButton holds the RadioGroup. Wire a
     * subclass by these types, not by the names.
     */
    public final CallToActionButton optionGroup;
    public final RadioGroup primaryButton;
    public final H2 titleText;

    /**
     * headerView and messageText are both B2, and secondaryButton and optionGroup are both
     * CallToActionButton, so swapping either pair still compiles.
     */
    public RadioBindingBase(Object bindingComponent, View root, CallToActionButton secondaryButton, B2 headerView, B2 messageText, CallToActionButton optionGroup, RadioGroup primaryButton, H2 titleText) {
        super(root, 0, bindingComponent);
        this.secondaryButton = secondaryButton;
        this.headerView = headerView;
        this.messageText = messageText;
        this.optionGroup = optionGroup;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
    }
}
