/*
 * Binds a LinearLayout holding a RecyclerView and a CallToActionButton to RecyclerBaseBinding.
 * mapBindings fills three slots, and the private constructor passes slots 2 and 1 up. It then
 * clears the root's tag, stores itself on the root and calls k. dirtyFlags, guarded by the
 * instance lock, is zeroed by f, tested by i and set to 1 by k before o runs. The static inflate
 * goes through DataBindingUtil instead of calling a constructor directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsario.app.R;
import com.solsario.app.styles.views.CallToActionButton;

public final class BackToWalletBinding extends RecyclerBaseBinding {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public BackToWalletBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, BackToWalletBinding.viewIds));
    
    }

    
    private BackToWalletBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (CallToActionButton)bindings[2], (RecyclerView)bindings[1]);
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
        viewIds = new SparseIntArray();
        BackToWalletBinding.viewIds.put(R.ViewIds.recyclerView, 1);
        BackToWalletBinding.viewIds.put(R.ViewIds.backToWallet, 2);
    }

    /**
     * DataBindingUtil picks the binding registered for fragment_operation_success, and the result
     * is cast to this class. Passing attachToRoot true also adds the inflated view to root.
     */
    public static BackToWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_operation_success, root, attachToRoot);
    }
}
