/*
 * Abstract binding base for a profile layout, holding an avatar, a title and a body text. Its
 * static helpers inflate the user_profile layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;

public abstract class AvatarHeaderBinding extends ViewDataBinding {

    public final Avatar avatar;
    public final H2 titleText;
    public final B2 bodyText;

    public AvatarHeaderBinding(Object bindingComponent, View root,
                     Avatar avatar, H2 titleText, B2 bodyText) {
        super(root, defaultIndex, bindingComponent);
        this.avatar = avatar;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public static final int defaultIndex = 0;


    public static AvatarHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Layout params declared on the layout's
        // root are therefore not applied, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    public static AvatarHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to AvatarHeaderBinding at
        // runtime. The call fails if the layout's binding is a different type.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.user_profile, root, attachToRoot);
    }
}
