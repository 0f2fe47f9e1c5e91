/*
 * Abstract base for a popup item binding. It keeps the root ConstraintLayout, the dismiss and
 * learn-more buttons, and the subtitle and title views as final fields. A subclass looks the views
 * up and passes them in already cast; nothing here inflates or binds data, and the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H3;

/** Base of the popup list item: a title, a subtitle, a learn-more and a dismiss button. */
public abstract class PopupBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton dismissButton;
    public final CallToActionButton learnMoreButton;
    public final B2 popupSubtitle;
    public final H3 popupTitle;

    public PopupBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageButton dismissButton, CallToActionButton learnMoreButton, B2 popupSubtitle, H3 popupTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.dismissButton = dismissButton;
        this.learnMoreButton = learnMoreButton;
        this.popupSubtitle = popupSubtitle;
        this.popupTitle = popupTitle;
    }
}
