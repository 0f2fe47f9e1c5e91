/*
 * Wraps a layout holding two ImageViews, a ConstraintLayout root and views of types B1 and B2,
 * collected by ViewDataBinding.mapBindings and handed to ActionItemBaseBinding. The public
 * constructor maps five slots. The private one then passes them up, stores this binding on the
 * root and calls k. One dirty mask, guarded by the instance lock, is cleared by f, tested by i and
 * reset to 1 by k before it calls o.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

public final class ActionItemBinding extends ActionItemBaseBinding {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public ActionItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ActionItemBinding.viewIds));
    
    }

    
    private ActionItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is not listed in viewIds and holds the ConstraintLayout kept as rootLayout. Slots
        // 1 to 4 follow the static block, so icon lands in slot 1 and imageCheck in slot 4.
        super(bindingComponent, root, (ImageView)bindings[1], (ImageView)bindings[4], (ConstraintLayout)bindings[0], (B2)bindings[3], (B1)bindings[2]);
        this.rootLayout.setTag((Object)null);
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
        ActionItemBinding.viewIds.put(com.ixrerex.nv.R.id_2.icon, 1);
        ActionItemBinding.viewIds.put(R.ViewIds.labelName, 2);
        ActionItemBinding.viewIds.put(R.ViewIds.labelDetail, 3);
        ActionItemBinding.viewIds.put(R.ViewIds.imageCheck, 4);
    }
}
