/*
 * Concrete document-scanner binding: six ids map to slots 1 to 6, and mapBindings fills a
 * seven-slot array from the root. The constructor passes the scanner view, loading indicator,
 * capture button and side text to ScannerBindingBase, and only casts the rest. The dirty flag
 * records pending rebinds, and executeBindings clears it without binding values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvabex.mdr.scanner.MDRScannerView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;
import com.solsario.app.styles.views.H4;

public final class ScannerBindingImpl extends ScannerBindingBase {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slots follow insertion order: title 1, description 2, document reader 3, manual capture
        // button 4, scan side text 5, loading indicator 6.
        int index = 0;
                viewIdIndexes.put(com.solsario.app.R.id.titleText, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.descriptionText, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.documentReaderView, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.manualCaptureButton, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.scanSideTextView, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.loadingIndicator, ++index);
    }

    public long dirtyFlags = -1;

    public ScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    private ScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scanner view comes from slot 3, the progress bar from 6, the button from 4 and the
        // H4 side text from 5, matching the base constructor's order.
        super(bindingComponent, root, (MDRScannerView) bindings[3], (ProgressBar) bindings[6],
                (CallToActionButton) bindings[4], (H4) bindings[5]);
        // Views the base binding does not keep are still type-checked
        B2 descriptionText = (B2) bindings[2];
        // Slots 1 and 2 are cast but dropped, so a type change there throws ClassCastException at
        // construction.
        H2 titleText = (H2) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root; the root at slot 0 must be a ConstraintLayout for
        // the cast above to pass.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
