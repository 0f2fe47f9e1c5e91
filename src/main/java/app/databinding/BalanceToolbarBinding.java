/*
 * Abstract base holding the home toolbar's seven views as public final fields, each set once by
 * the constructor from a subclass that found them in the layout. The referral badge is a
 * ComposeView, so Compose content sits inside this view-based toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.InlineBalanceView;

/** Base of layout_home_toolbar: avatar, inline balance, the two side frames, two animations and the referral badge. */
public abstract class BalanceToolbarBinding extends ViewDataBinding {
    public final Avatar avatar;
    public final InlineBalanceView balanceView;
    public final LottieAnimationView crescentAnimation;
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    public final LottieAnimationView backgroundAnimation;
    public final ComposeView referralBadge;

    /**
     * frameLeft and frameRight share a type, as do crescentAnimation and backgroundAnimation.
     * Swapping either pair at a call site still compiles and silently exchanges the views.
     */
    public BalanceToolbarBinding(DataBindingComponent bindingComponent, View root, Avatar avatar,
            InlineBalanceView balanceView, LottieAnimationView crescentAnimation, FrameLayout frameLeft,
            FrameLayout frameRight, LottieAnimationView backgroundAnimation, ComposeView referralBadge) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.balanceView = balanceView;
        this.crescentAnimation = crescentAnimation;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.backgroundAnimation = backgroundAnimation;
        this.referralBadge = referralBadge;
    }
}
