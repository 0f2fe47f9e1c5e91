/*
 * Abstract binding for a contact list row that exposes an avatar, the row's layout and two text
 * views. Its inflate method builds the view_contact_list_item layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

public abstract class ContactBinding extends ViewDataBinding {

    public final Avatar contactAvatar;

    public final ConstraintLayout layout;

    public final B2 subtitleText;

    public final B1 titleText;

    public ContactBinding(Object component, View root, Avatar contactAvatar, ConstraintLayout layout, B2 subtitleText, B1 titleText) {
        // Zero local fields: no observable data is tracked, so the text and avatar never refresh
        // by themselves.
        super(component, root, 0);
        this.contactAvatar = contactAvatar;
        this.layout = layout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static final int layoutId = 0;

    /**
     * With attachToRoot true the inflated row is added to root at once; with false, root only
     * supplies layout params and the caller must add the row.
     */
    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_contact_list_item, root, attachToRoot);
    }
}
