/*
 * Binds a six-slot layout rooted at a LinearLayout and hands four of its views to
 * LoopingVideoBindingBase: a looping video view, a title, a description and a button. The
 * constructor ends in k(), so the binding starts out dirty, and f() later zeroes the flags under
 * the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H3;
import com.solsario.app.styles.views.LoopingVideoView;

public final class IntroductionBinding extends LoopingVideoBindingBase {
    /**
     * Starts at -1, with every bit set, but the constructor's call to k() replaces it with 1
     * before the binding is returned.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.kycVideoView, 1);
        viewIndexMap.put(R.id.introductionTitle, 2);
        viewIndexMap.put(R.id.introductionDescription, 3);
        viewIndexMap.put(R.id.securedConnectionLabel, 4);
        viewIndexMap.put(R.id.next, 5);
    }

    public IntroductionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private IntroductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from slots 3, 2, 1 and 5: the description, the title, the video view,
        // then the next button.
        super(bindingComponent, root, (B2) bindings[3], (H3) bindings[2], (LoopingVideoView) bindings[1], (CallToActionButton) bindings[5]);
        B2 mboundView4 = (B2) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
