/*
 * Holds eight views of the view_header_list_item layout for a subclass to supply, and inflates
 * that layout through DataBindingUtil, either detached or into a given parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H1;

public abstract class AvatarBindingBase2 extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final Avatar avatar;
    public final LinearLayout container;
    public final B2 iconView;
    public final H1 imageView;
    public final B2 labelView;
    public final AppCompatImageView nameText;
    public final B2 subtitleText;
    public final B1 titleText;

    /**
     * Parameters come in a different order from the field declarations, and iconView, labelView
     * and subtitleText are all B2. A subclass must pass them in exactly this order, or the views
     * are swapped with no compile error.
     */
    public AvatarBindingBase2(Object bindingComponent, View root, Avatar avatar, B2 iconView, B2 labelView, B2 subtitleText, H1 imageView, LinearLayout container, AppCompatImageView nameText, B1 titleText) {
        super(root, 0, bindingComponent);
        this.avatar = avatar;
        this.iconView = iconView;
        this.labelView = labelView;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.container = container;
        this.nameText = nameText;
        this.titleText = titleText;
    }
    public static AvatarBindingBase2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AvatarBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to AvatarBindingBase2 at this return, so the call fails if
        // the layout produces a binding of another class.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_header_list_item, root, attachToRoot);
    }
}
