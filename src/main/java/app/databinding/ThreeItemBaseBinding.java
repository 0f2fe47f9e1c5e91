/*
 * Abstract base storing a left and a right B1 around a central LinearLayout, each assigned once
 * from the constructor. It has no inflate method, so a subclass constructor supplies all three.
 */
package app.databinding;

import android.view.View;

import com.solsario.app.styles.views.B1;

public abstract class ThreeItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final B1 leftButton;
    public final android.widget.LinearLayout centerLayout;
    public final B1 rightButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThreeItemBaseBinding(Object _bindingComponent, View _root
        , B1 leftButton
        , android.widget.LinearLayout centerLayout
        , B1 rightButton
    ) {
        super(_root, 0, _bindingComponent);
        this.leftButton = leftButton;
        this.centerLayout = centerLayout;
        this.rightButton = rightButton;
    }
}
