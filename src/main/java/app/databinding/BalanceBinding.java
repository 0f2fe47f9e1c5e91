/*
 * Abstract binding that exposes an avatar, an inline balance view and an H1 label. Its static
 * inflate builds the concrete instance by having DataBindingUtil inflate the screen_header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.H1;
import com.solsario.app.styles.views.InlineBalanceView;

public abstract class BalanceBinding extends ViewDataBinding {

    public final Avatar avatar;

    public final InlineBalanceView balanceView;

    public final H1 label;

    public BalanceBinding(Object component, View root, Avatar avatar, InlineBalanceView balanceView, H1 label) {
        // Zero local fields: the binding tracks no observable data, so it never pushes values into
        // these views.
        super(component, root, 0);
        this.avatar = avatar;
        this.balanceView = balanceView;
        this.label = label;
    }

    public static final int layoutId = 0;

    /**
     * Passes root and attachToRoot straight through to DataBindingUtil, using
     * R.layout.screen_header directly rather than the layoutId constant.
     */
    public static BalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.screen_header, root, attachToRoot);
    }
}
