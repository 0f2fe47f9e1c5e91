/*
 * Abstract base for the fragment_wallet binding. It keeps the balance card view and three
 * ComposeView hosts, for the business, set-up and wallet content, which a subclass finds and
 * passes in. Its inflate loads fragment_wallet through DataBindingUtil, so the binding built for
 * that layout must extend this class; the 0 passed to ViewDataBinding means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.features.wallet.views.WalletBalanceCardView;

/** Base of fragment_wallet: the balance card and the business, set-up and action-items compose sections. */
public abstract class WalletBalanceBaseBinding extends ViewDataBinding {
    public final ComposeView businessSection;
    public final ComposeView setupSection;
    public final ComposeView walletContent;
    public final WalletBalanceCardView walletCard;

    public WalletBalanceBaseBinding(DataBindingComponent bindingComponent, View root, ComposeView businessSection,
            ComposeView setupSection, ComposeView walletContent, WalletBalanceCardView walletCard) {
        super(bindingComponent, root, 0);
        this.businessSection = businessSection;
        this.setupSection = setupSection;
        this.walletContent = walletContent;
        this.walletCard = walletCard;
    }

    public static WalletBalanceBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, root, attachToRoot);
    }
}
