/*
 * Holds a LinearLayout and two B2 buttons of the view_recipients_total_list_item layout; inflate
 * delegates to DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public static final int NONE;
    public final B2 leftButton;
    public final B2 rightButton;
    public final LinearLayout container;

    static {
        NONE = 0;
    }

    /**
     * Takes the root first and the binding component last, with the container before the left and
     * right buttons.
     */
    public TwoButtonBinding(final View _root, final LinearLayout container,
            final B2 leftButton, final B2 rightButton, final Object _bindingComponent) {
        // 0 means there are no observable fields to watch.
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public static TwoButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_recipients_total_list_item, root, attachToRoot);
    }
}
