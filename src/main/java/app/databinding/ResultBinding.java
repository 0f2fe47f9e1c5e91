/*
 * Abstract binding for a result screen with an action button, title, subtitle and body text, and
 * an icon. Every view arrives through the constructor. inflate builds the fragment_error layout
 * with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;
import com.solsario.app.styles.views.H4;

public abstract class ResultBinding extends ViewDataBinding {

    public final CallToActionButton actionButton;

    public final H4 bodyText;

    public final H2 titleText;

    public final ImageView iconView;

    public final B2 subtitleText;

    public ResultBinding(Object component, View root, CallToActionButton actionButton, H4 bodyText, H2 titleText, ImageView iconView, B2 subtitleText) {
        // A local field count of zero means the binding watches no observable data.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    public static final int layoutId = 0;

    /**
     * Inflates detached, with no parent and attachToRoot false, so the caller must attach the
     * returned root.
     */
    public static ResultBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_error, null, false);
    }
}
