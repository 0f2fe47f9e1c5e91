/*
 * Abstract binding base holding seven card views as final fields: a title, a container, two B3
 * texts, an avatar, an icon and the card itself. Each is set once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B3;
import com.solsario.app.styles.views.H3;

public abstract class UserCardBinding extends ViewDataBinding {

    public final H3 titleText;
    public final RelativeLayout container;
    public final B3 subtitleText;
    public final B3 captionText;
    public final Avatar avatar;
    public final ImageView icon;
    public final CardView card;

    /**
     * subtitleText and captionText are both B3 and sit next to each other. Swapping them at a call
     * site still compiles and exchanges the two views.
     */
    public UserCardBinding(Object bindingComponent, View root,
                     H3 titleText, RelativeLayout container, B3 subtitleText, B3 captionText, Avatar avatar, ImageView icon, CardView card) {
        super(root, defaultIndex, bindingComponent);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.avatar = avatar;
        this.icon = icon;
        this.card = card;
    }

    public static final int defaultIndex = 0;


}
