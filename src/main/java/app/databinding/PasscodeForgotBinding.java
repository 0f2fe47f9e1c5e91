/*
 * Wraps a passcode screen built from several root views, with no id map. The private constructor
 * casts slots 0 through 11 of the array from ViewDataBinding.n into the superclass fields and
 * passes the first root up as the main root. It then sets tags on twelve views, calls q(roots),
 * and finishes with k(), which sets mDirtyFlags to 1. k(), i() and f() read and write that flag
 * only inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B3;

public final class PasscodeForgotBinding extends ForgotPasscodeBindingBase   {

    public PasscodeForgotBinding(androidx.databinding.c_2 bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.n(bindingComponent, roots, 12, null, null));
    }
    private PasscodeForgotBinding(androidx.databinding.c_2 bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is read here, so roots must hold at least one view or an
        // ArrayIndexOutOfBoundsException is thrown. Slots are passed in the order 9, 10, 0 to 8,
        // then 11.
        super(bindingComponent, roots[0]
            , (B3) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            );
        // resendButton is the only view given a non-null tag, the string "forgot_passcode"; the
        // eleven text views below get null.
        this.resendButton.setTag("forgot_passcode");
        this.textAtoZ.setTag(null);
        this.textAtoZ2.setTag(null);
        this.textCtoC.setTag(null);
        this.textCtoC2.setTag(null);
        this.textDtoD.setTag(null);
        this.textDtoD2.setTag(null);
        this.textEtoF.setTag(null);
        this.textEtoF2.setTag(null);
        this.textGtoH.setTag(null);
        this.textGtoH2.setTag(null);
        this.textIto2.setTag(null);
        // Unlike the single-root bindings, no R.id.dataBinding tag is set on a root here; q
        // receives the whole roots array instead.
        q(roots);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
