/*
 * Binds a layout to BeneficiaryBaseBinding. mapBindings fills five slots: slot 0 is the
 * LinearLayout root and slots 1 to 4 follow viewIds. The private constructor passes slots 3, 1 and
 * 4 up as back button, text field and continue button. It then clears the root's tag, stores this
 * binding on the root and calls k. dirtyFlags starts at -1, with every bit set, and the
 * constructor's call to k brings it to 1. After that, f zeroes it and i reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.TextFieldOutlined;

public final class BeneficiaryBinding extends BeneficiaryBaseBinding {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public BeneficiaryBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, BeneficiaryBinding.viewIds));
    
    }

    
    private BeneficiaryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[3], (TextFieldOutlined) bindings[1], (CallToActionButton) bindings[4]);
        final AppCompatImageButton back = (AppCompatImageButton)bindings[3];
        final TextFieldOutlined beneficiaryName = (TextFieldOutlined)bindings[1];
        final CallToActionButton continueBtn = (CallToActionButton)bindings[4];
        final ImageView trailing = (ImageView)bindings[2];
        ((LinearLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.ViewIds.dataBinding, (Object)this);
        this.k();
    }

    /**
     * f and k take the instance lock, as i does, so a call to i sees either the cleared or the
     * fully set mask.
     */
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
        BeneficiaryBinding.viewIds.put(R.ViewIds.beneficiaryName, 1);
        BeneficiaryBinding.viewIds.put(R.ViewIds.trailing, 2);
        BeneficiaryBinding.viewIds.put(R.ViewIds.back, 3);
        BeneficiaryBinding.viewIds.put(R.ViewIds.continueBtn, 4);
    }
}
