/*
 * Base binding for the QR code screen. It holds the CoordinatorLayout root, a ComposeView, a title
 * view and a QR code web view in final fields set once by the constructor. The static inflate
 * overloads build it from the layout through DataBindingUtil, and the one-argument form yields a
 * view with no parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.H2;
import com.solsario.app.styles.views.QRCodeWebView;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class QrCodeScreenBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    public final CoordinatorLayout rootLayout;


    /**
     * A ComposeView shows nothing until content is set on it; this binding sets none.
     */
    public final ComposeView paymentMethodIconsView;


    public final H2 titleView;


    public final QRCodeWebView qrCodeWebView;



  /**
   * Fields are stored exactly as passed, so a view the layout lacks stays null here.
   */
  public QrCodeScreenBase(Object bindingComponent, View root, CoordinatorLayout rootLayout, ComposeView paymentMethodIconsView, H2 titleView, QRCodeWebView qrCodeWebView) {
    super(root, 0, bindingComponent);
    this.rootLayout = (CoordinatorLayout) rootLayout;
    this.paymentMethodIconsView = (ComposeView) paymentMethodIconsView;
    this.titleView = (H2) titleView;
    this.qrCodeWebView = (QRCodeWebView) qrCodeWebView;
  }

    /**
     * The screen view is returned unattached; the caller places it in a hierarchy.
     */
    public static QrCodeScreenBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrCodeScreenBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A binding for this layout that is not a QrCodeScreenBase makes the return cast throw
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_qr_code, root, attachToRoot);
    }
}
