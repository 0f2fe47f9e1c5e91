/*
 * Declares the fields shared by bindings of the legacy_balance_view layout and a static inflate
 * helper that builds one through DataBindingUtil. The constructor stores each argument in a final
 * field, so a subclass decides which view lands in which field only by the order of its arguments.
 * kycBinding holds the binding of an included layout rather than a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.BalanceView;
import com.solsario.app.styles.views.LoopingVideoView;

public abstract class BalanceBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ConstraintLayout card;

    /**
     * Filled from the constructor's overlay parameter.
     */
    public final View balanceLoading;

    public final LoopingVideoView videoView;

    public final BalanceView balanceView;

    public final B2 headerTitle;

    public final AppCompatImageView forwardIcon;

    public final ConstraintBindingBase kycBinding;

    public final ViewSwitcher loadingSwitcher;

    public BalanceBindingBase(Object bindingComponent, View root_, ConstraintLayout container, 
    								ConstraintLayout card, View overlay, LoopingVideoView videoView, 
    								BalanceView balanceView, B2 headerTitle, 
    								AppCompatImageView forwardIcon, ConstraintBindingBase kycBinding, 
    								ViewSwitcher loadingSwitcher) {
    	
        super(root_, 1, bindingComponent);
        this.container = container;
        this.card = card;
        this.balanceLoading = overlay;
        this.videoView = videoView;
        this.balanceView = balanceView;
        this.headerTitle = headerTitle;
        this.forwardIcon = forwardIcon;
        this.kycBinding = kycBinding;
        this.loadingSwitcher = loadingSwitcher;
    }

    /**
     * DataBindingUtil.inflate is generic and its result is cast to this type, so
     * legacy_balance_view must be bound to a subclass of BalanceBindingBase or a
     * ClassCastException is thrown. With attachToRoot true the view is added to root; with false,
     * root only supplies layout parameters.
     */
    public static BalanceBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.legacy_balance_view, root, attachToRoot);
    }
}
