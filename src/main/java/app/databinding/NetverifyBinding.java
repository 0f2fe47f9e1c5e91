/*
 * Abstract binding base whose constructor copies its view arguments into public fields in
 * parameter order. Callers get an instance through the static helper, which inflates the
 * fragment_kyc_verification layout through DataBindingUtil without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.nv.custom.NetverifyCustomConfirmationView;
import com.ixrerex.nv.custom.NetverifyCustomScanView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;

/**
 * Base holding ten views as final fields, including scan and confirmation views from
 * com.ixrerex.nv.custom.
 */
public abstract class NetverifyBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final FrameLayout container;
    public final CallToActionButton primaryButton;
    public final CallToActionButton secondaryButton;
    public final NetverifyCustomScanView scanView;
    public final B2 titleText;
    public final ProgressBar progressBar;
    public final H2 subtitleText;
    public final CardView card;
    public final NetverifyCustomConfirmationView confirmationView;

    /**
     * The two CallToActionButton parameters sit side by side. If a subclass passes them in the
     * other order, primaryButton and secondaryButton swap without any compile error.
     */
    public NetverifyBinding(Object bindingComponent, View root,
                     AppCompatImageButton closeButton, FrameLayout container, CallToActionButton primaryButton, CallToActionButton secondaryButton, NetverifyCustomScanView scanView, B2 titleText, ProgressBar progressBar, H2 subtitleText, CardView card, NetverifyCustomConfirmationView confirmationView) {
        super(root, defaultIndex, bindingComponent);
        this.closeButton = closeButton;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.scanView = scanView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.card = card;
        this.confirmationView = confirmationView;
    }

    public static final int defaultIndex = 0;

    /**
     * Passes a null parent and attachToRoot false. The returned root view is therefore detached,
     * its XML layout params are not applied, and the caller must add it to a container.
     */
    public static NetverifyBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_kyc_verification, null, false);
    }


}
