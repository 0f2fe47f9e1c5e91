/*
 * Holds an avatar row's Avatar, B3 title and LinearLayoutCompat in final fields that a subclass
 * constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B3;

public abstract class AvatarRowBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Avatar avatar;
    public final B3 titleText;
    public final LinearLayoutCompat rowLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public AvatarRowBindingBase(Object _bindingComponent, View _root,
            Avatar avatar, B3 titleText, LinearLayoutCompat rowLayout) {
        // Passes 0 as the middle argument, as do the other bases here that hold no included
        // binding.
        super(_root, 0, _bindingComponent);

        this.avatar = avatar;
        this.titleText = titleText;
        this.rowLayout = rowLayout;
    }

}
