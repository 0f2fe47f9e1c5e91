/*
 * Binds a LinearLayout root to ActionCardBindingBase, whose constructor takes only the component
 * and root. mapBindings fills three slots, with slot 1 from qrcodeWebView and slot 2 from
 * infoText. The constructor clears slot 0's tag, stores this binding on the root and calls k,
 * which sets dirtyFlags to 1 and calls o. f zeroes the flags and i reports whether they are
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.QRCodeWebView;

public final class QrCodeBinding extends ActionCardBindingBase {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public QrCodeBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, QrCodeBinding.viewIds));
    
    }

    
    private QrCodeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        final B2 infoText = (B2)bindings[2];
        final QRCodeWebView qrCodeWebView = (QRCodeWebView)bindings[1];
        ((LinearLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.ViewIds.dataBinding, (Object)this);
        this.k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.o();
    }

    static {
        // Maps a view id to its slot in the array mapBindings returns; views whose ids are not
        // listed here get no slot unless found by tag.
        viewIds = new SparseIntArray();
        QrCodeBinding.viewIds.put(R.ViewIds.qrcodeWebView, 1);
        QrCodeBinding.viewIds.put(R.ViewIds.infoText, 2);
    }
}
