package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.QuadViewBinding;

/**
 * The binding of passcode_view as the app's mapper builds it: the four dot views merged into a PasscodeView,
 * each root in its slot (0 to 3), the first one also the binding's root.
 */
public final class PasscodeViewBinding extends QuadViewBinding {

    public PasscodeViewBinding(androidx.databinding.c_2 bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.n(bindingComponent, roots, 4, null, null));
    }

    private PasscodeViewBinding(androidx.databinding.c_2 bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (View) bindings[0], (View) bindings[1], (View) bindings[2],
                (View) bindings[3]);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        q(roots);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
