/*
 * Binds a layout whose root is a single EditText: slot 0 of the one-slot array from m is cast and
 * passed to SingleEditBase, then the constructor clears editText's plain tag, stores this binding
 * on the root and sets the dirty flag to 1.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import com.solsario.app.R;

public final class SingleEditTextBinding extends SingleEditBase {
    public long mDirtyFlags = -1L;

    public SingleEditTextBinding(androidx.databinding.c_2 bindingComponent, View root_) {
        // The array is built and indexed inline because Java allows no statements before super;
        // the cast fails if the root is not an EditText.
        super(bindingComponent, root_, (EditText) m(bindingComponent, root_, 1, null,
        									null)[0]);
        
        editText.setTag(null);
        
        root_.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }
}
