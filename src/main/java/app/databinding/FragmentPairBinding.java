/*
 * Holds two FragmentContainerView references with no data-binding mapping or dirty tracking.
 * getRoot satisfies BindingRoot by returning rootContainer, so secondaryContainer is reached only
 * through its own field.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import binding.BindingRoot;

public final class FragmentPairBinding implements BindingRoot {
    public final FragmentContainerView rootContainer;
    public final FragmentContainerView secondaryContainer;
    public FragmentPairBinding(final FragmentContainerView rootContainer, final FragmentContainerView secondaryContainer) {
        this.rootContainer = rootContainer;
        this.secondaryContainer = secondaryContainer;
    }

    @Override
    public final View getRoot() {
        return (View)this.rootContainer;
    }

}
