/*
 * Binds the QR code screen layout. mapBindings fills four slots: the CoordinatorLayout root at 0,
 * the title at 1, the web view at 2 and the compose view at 3. The private constructor routes
 * these into the QrCodeScreenBase fields, tags the root and queues a pass. Because nothing is
 * bound, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.H2;
import com.solsario.app.styles.views.QRCodeWebView;

public final class QrCodeScreenBinding extends QrCodeScreenBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // The private constructor reads these indices, so changing a number here means changing its
    // cast there.
    viewIndexMap.put(com.solsario.app.R.id.qrCodeScreenTitle, 1);
    viewIndexMap.put(com.solsario.app.R.id.qrcodeWebView, 2);
    viewIndexMap.put(com.solsario.app.R.id.paymentMethodIconsComposeView, 3);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public QrCodeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots hold the root and the three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  private QrCodeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order differs from slot order: slot 3, the compose view, is the second argument and
    // slot 1 the third.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (ComposeView) bindings[3], (H2) bindings[1],
        (QRCodeWebView) bindings[2]);
    // The root's tag is cleared through rootLayout, which holds slot 0 once super returns.
    rootLayout.setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    // The first pass is queued last, so it runs on a binding whose fields and root tag are already
    // set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            // True from construction, when the flag is -1 and then 1, until the first
            // executeBindings.
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // Clearing is the whole pass, since this layout binds no variables.
        mDirtyFlags = 0;
    }
  }

}
