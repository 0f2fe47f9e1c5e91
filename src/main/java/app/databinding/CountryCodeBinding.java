/*
 * Binds a country code row from a three-slot array that mapBindings fills: the LinearLayoutCompat
 * at 0, the name id at 1 and the dialCode id at 2. ActionCardBindingBase receives only the
 * component and the root, so this constructor passes no views to it. The flag word follows the
 * same set, test and clear cycle as the other bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;

public final class CountryCodeBinding extends ActionCardBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solsario.app.R.id.name, 1);
        sViewsWithIds.put(com.solsario.app.R.id.dialCode, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CountryCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CountryCodeBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root);
        // Both text views are B1, so swapping their slot numbers would not fail a cast.
        B1 dialCode = (B1) bindings[2];
        B1 name = (B1) bindings[1];
        LinearLayoutCompat rootView = (LinearLayoutCompat) bindings[0];
        rootView.setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        // Reports pending work while any of the 64 flag bits is set. After construction the value
        // is 0x1, so this returns true until f() zeroes it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

}
