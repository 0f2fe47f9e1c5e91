/*
 * Holds the wallet balance card's card, header, image, side button, looping video view and balance
 * view in final fields. These are assigned once from the constructor's arguments, and the class
 * inflates wallet_balance_card_view through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.BalanceView;
import com.solsario.app.styles.views.LoopingVideoView;

public abstract class WalletBalanceCardBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CardView walletCard;
    public final B2 balanceHeader;
    public final ImageView logo;
    public final AppCompatImageButton sideImage;
    public final LoopingVideoView walletBalanceVideoBackground;
    public final BalanceView balanceView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WalletBalanceCardBindingBase(Object _bindingComponent, View _root,
            CardView walletCard, B2 balanceHeader, ImageView backgroundImage, AppCompatImageButton sideButton, LoopingVideoView videoBackground, BalanceView balanceView) {
        super(_root, 0, _bindingComponent);

        this.walletCard = walletCard;
        this.balanceHeader = balanceHeader;
        // Field names differ from parameter names: backgroundImage is stored as logo and
        // sideButton as sideImage.
        this.logo = backgroundImage;
        this.sideImage = sideButton;
        this.walletBalanceVideoBackground = videoBackground;
        this.balanceView = balanceView;
    }

    /**
     * With a null parent and false, the card is inflated without being attached, and no parent's
     * layout params are applied.
     */
    public static WalletBalanceCardBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletBalanceCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return is cast to WalletBalanceCardBindingBase, so a layout bound to another type
        // throws ClassCastException.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.wallet_balance_card_view, root, attachToRoot);
    }
}
