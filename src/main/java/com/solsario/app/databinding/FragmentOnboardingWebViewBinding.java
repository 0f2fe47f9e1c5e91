/*
 * Inflates the onboarding web view layout by hand and keeps its root and inner container, both
 * FrameLayouts, with getRoot returning the root.
 */
package com.solsario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solsario.app.R;

import binding.BindingRoot;

/**
 * View binding for fragment_onboarding_web_view: the bottom sheet's root and the container that
 * holds the challenge web view.
 */
public final class FragmentOnboardingWebViewBinding implements BindingRoot {
    public final FrameLayout rootLayout;
    public final FrameLayout secondaryContainer;

    private FragmentOnboardingWebViewBinding(final FrameLayout rootLayout, final FrameLayout secondaryContainer) {
        this.rootLayout = rootLayout;
        this.secondaryContainer = secondaryContainer;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentOnboardingWebViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply the root's layout params;
        // the view is added below only when attachToParent asks for it.
        final View root = inflater.inflate(R.layout.fragment_onboarding_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root, and the view with ID secondaryContainer, must both be FrameLayouts
        // for these casts to hold.
        return new FragmentOnboardingWebViewBinding((FrameLayout) root, (FrameLayout) root.findViewById(R.id.secondaryContainer));
    }
}
