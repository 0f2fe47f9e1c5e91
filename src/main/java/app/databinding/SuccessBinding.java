/*
 * Binds a result screen with a ConstraintLayout root at slot 0 and an image, two text views and a
 * next button at slots 1 to 4. Only the button at slot 4 is passed to SuccessBindingBase. The root
 * is tagged with this binding, then k() sets mDirtyFlags to 1, which i() reports until f() clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H3;

public final class SuccessBinding extends SuccessBindingBase {
    
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.successImageView, 1);
        viewIdMap.put(R.id.success_text_1, 2);
        viewIdMap.put(R.id.success_text_2, 3);
        viewIdMap.put(R.id.next, 4);
    }

    public SuccessBinding(androidx.databinding.c_2 bindingComponent, View root_) {
        // 5 is the root slot plus the four IDs in viewIdMap.
        this(bindingComponent, root_, m(bindingComponent, root_, 5, null, viewIdMap));
    }

    private SuccessBinding(androidx.databinding.c_2 bindingComponent, View root_, Object[] $) {
        super(bindingComponent, root_, 
        		(CallToActionButton) $[4]);
                
        // These views have no field in the base class; they are only cast
        ImageView successImageView = (ImageView) $[1];
        // A ClassCastException from these casts means the view at that slot no longer has the
        // expected type.
        H3 success_text_1 = (H3) $[2];
        B2 success_text_2 = (B2) $[3];

        ((ConstraintLayout) $[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 1;
        }
        o();
    }
}
