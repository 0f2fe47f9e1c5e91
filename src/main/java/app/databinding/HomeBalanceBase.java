/*
 * Holds the home balance views, a legacy balance view, outer and inner MotionLayouts and an
 * included toolbar binding, as final fields a subclass fills once.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.BalanceViewLegacy;

public abstract class HomeBalanceBase extends ViewDataBinding {

    public final BalanceViewLegacy balanceView;
    public final MotionLayout motionOuter;
    public final MotionLayout motionInner;
    public final BalanceToolbarBinding toolbarInclude;

    public HomeBalanceBase(Object _bindingComponent, View _root,
            BalanceViewLegacy balanceView, MotionLayout motionOuter, MotionLayout motionInner, BalanceToolbarBinding toolbarInclude) {
        // Passes 1 here, where the bases without an included binding pass 0.
        super(_root, 1, _bindingComponent);

        this.balanceView = balanceView;
        this.motionOuter = motionOuter;
        this.motionInner = motionInner;
        this.toolbarInclude = toolbarInclude;
    }

}
