/*
 * Abstract data binding for a status screen that holds a layout, title and body text, an icon and
 * a Lottie animation view. Whatever constructs it passes in each view once, and the final fields
 * keep those same views for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H4;

public abstract class AnimatedStatusBinding extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final B2 titleText;

    public final H4 bodyText;

    public final ImageView iconView;

    public final LottieAnimationView animationView;

    public AnimatedStatusBinding(Object component, View root, ConstraintLayout layout, B2 titleText, H4 bodyText, ImageView iconView, LottieAnimationView animationView) {
        // A local field count of zero means the binding observes no data objects, so none of these
        // views updates by itself.
        super(component, root, 0);
        this.layout = layout;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.iconView = iconView;
        this.animationView = animationView;
    }

    public static final int layoutId = 0;
}
