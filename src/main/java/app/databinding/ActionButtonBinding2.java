/*
 * Abstract binding base holding a call-to-action button and a message text view as final fields,
 * each assigned once from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

    public final CallToActionButton actionButton;
    public final B2 messageText;

    public ActionButtonBinding2(Object bindingComponent, View root,
                     CallToActionButton actionButton, B2 messageText) {
        // defaultIndex is a compile-time constant, so declaring it later in the class still passes
        // 0 here.
        super(bindingComponent, root, defaultIndex);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public static final int defaultIndex = 0;


}
