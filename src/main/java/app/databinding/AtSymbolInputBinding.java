/*
 * Binds the at-symbol input row: a root LinearLayoutCompat at slot 0 and five child views at slots
 * 1 to 5, which are handed to InputRowBase in that class's parameter order. After construction the
 * root view carries this binding under R.id.dataBinding and k() sets the dirty flag to 1, so i()
 * stays true until f() resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.solsario.app.R;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

public final class AtSymbolInputBinding extends InputRowBase {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.ixrerex.nv.R.id.container, 1);
        viewIdMap.put(R.id.at_symbol, 2);
        viewIdMap.put(R.id.ziinameInput, 3);
        viewIdMap.put(com.ixrerex.nv.R.id.clear_text, 4);
        viewIdMap.put(R.id.error, 5);
    }

    public AtSymbolInputBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // The count 6 is the root slot plus the five IDs in viewIdMap; adding a view means adding
        // a map entry and raising this count.
        this(bindingComponent, root, m(bindingComponent, root, 6, null, viewIdMap));
    }

    private AtSymbolInputBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 2 comes first, then 4, 1, 5
        // and 3.
        super(bindingComponent, root, (B1) bindings[2], (ImageView) bindings[4],
                (LinearLayoutCompat) bindings[1], (B2) bindings[5], (AppCompatEditText) bindings[3]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }


    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        o();
    }
}
