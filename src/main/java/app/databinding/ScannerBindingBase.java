/*
 * Abstract binding for a document-reader layout that keeps a scanner view, a ProgressBar, an
 * action button and a status text in final fields. Its only inflate overload passes a null parent
 * and false. The view therefore always comes back unattached and without parent layout params.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.fenvabex.mdr.scanner.MDRScannerView;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H4;

public abstract class ScannerBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final MDRScannerView scannerView;

  public final ProgressBar progressBar;

  public final CallToActionButton actionButton;

  public final H4 statusView;

  static {
    ZERO = 0;
  }

  public ScannerBindingBase(Object _bindingComponent, View _root,
      MDRScannerView scannerView, ProgressBar progressBar, CallToActionButton actionButton,
      H4 statusView) {
    super(_root, 0, _bindingComponent);
    this.scannerView = scannerView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.statusView = statusView;
  }

  /**
   * The layout is fixed to fragment_zyc_document_reader, and no overload takes a parent, so the
   * caller must add the returned root to a hierarchy itself.
   */
  public static ScannerBindingBase inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_zyc_document_reader, null, false);
  }
}
