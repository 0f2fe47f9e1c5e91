/*
 * Holds direct references to two ViewFlippers, four FragmentContainerViews and a divider View, all
 * final and set once from the constructor, with no data-binding mapping or dirty tracking.
 * Constructor arguments map one-to-one onto the fields of the same names. getRoot satisfies
 * BindingRoot by returning rootFlipper, so contentFlipper and the containers are reached only
 * through their fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentContainerView;

import binding.BindingRoot;

public final class ViewFlipperBinding implements BindingRoot {
    public final ViewFlipper rootFlipper;
    public final FragmentContainerView firstContainer;
    public final FragmentContainerView secondContainer;
    public final FragmentContainerView thirdContainer;
    public final View divider;
    public final FragmentContainerView fourthContainer;
    public final ViewFlipper contentFlipper;
    public ViewFlipperBinding(final ViewFlipper rootFlipper, final FragmentContainerView firstContainer, final FragmentContainerView secondContainer, final FragmentContainerView thirdContainer, final View divider, final FragmentContainerView fourthContainer, final ViewFlipper contentFlipper) {
        this.rootFlipper = rootFlipper;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.divider = divider;
        this.fourthContainer = fourthContainer;
        this.contentFlipper = contentFlipper;
    }

    @Override
    public final View getRoot() {
        return (View)this.rootFlipper;
    }

}
