/*
 * Holds two FragmentContainerView hosts and a ComposeView as final fields, set from the
 * constructor. It has no inflate helper, so an instance comes only from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final ComposeView composeView;
    public final FragmentContainerView firstFragmentContainer;
    public final FragmentContainerView secondFragmentContainer;

    static {
        NONE = 0;
    }

    /**
     * Arguments arrive as first container, second container, then Compose view, which differs from
     * the order the fields are declared in.
     */
    public FragmentContainerBinding2(final Object _bindingComponent, final View _root,
            final FragmentContainerView firstFragmentContainer,
            final FragmentContainerView secondFragmentContainer, final ComposeView composeView) {
        super(_root, 0, _bindingComponent);
        this.firstFragmentContainer = firstFragmentContainer;
        this.secondFragmentContainer = secondFragmentContainer;
        this.composeView = composeView;
    }
}
