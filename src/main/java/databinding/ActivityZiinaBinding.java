/*
 * Holds typed references to the views of the activity_ziina layout, whose root is a ViewFlipper.
 * inflate inflates the layout, attaches it to a parent only when asked, and passes the root to
 * bind. bind looks up each child once by id and builds the binding. One ViewFlipper instance
 * serves as both the private root and the public viewFlipper field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solsario.app.R;

/**
 * View binding of layout activity_ziina (SolsarioActivity), as the build's view-binding generator writes it.
 */
public final class ActivityZiinaBinding implements ViewBinding {
    @NonNull
    private final ViewFlipper rootView;
    @NonNull
    public final FragmentContainerView enterPasscodeFragmentContainer;
    @NonNull
    public final FragmentContainerView forceUpgradeFragmentContainer;
    @NonNull
    public final FragmentContainerView onboardingNavigationHost;
    @NonNull
    public final FrameLayout placeholder;
    @NonNull
    public final FragmentContainerView rootNavigationHost;
    @NonNull
    public final ViewFlipper viewFlipper;

    private ActivityZiinaBinding(@NonNull ViewFlipper rootView,
            @NonNull FragmentContainerView enterPasscodeFragmentContainer,
            @NonNull FragmentContainerView forceUpgradeFragmentContainer,
            @NonNull FragmentContainerView onboardingNavigationHost, @NonNull FrameLayout placeholder,
            @NonNull FragmentContainerView rootNavigationHost, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.enterPasscodeFragmentContainer = enterPasscodeFragmentContainer;
        this.forceUpgradeFragmentContainer = forceUpgradeFragmentContainer;
        this.onboardingNavigationHost = onboardingNavigationHost;
        this.placeholder = placeholder;
        this.rootNavigationHost = rootNavigationHost;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZiinaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZiinaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout's own root comes back even when a parent is
        // given, then attached by hand. With attachToParent true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_ziina, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZiinaBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout's root is not a ViewFlipper.
        ViewFlipper viewFlipper = (ViewFlipper) rootView;
        // The same object fills both the root and viewFlipper slots. If an id is absent from the
        // layout, findViewById returns null and that field stays null.
        return new ActivityZiinaBinding(viewFlipper,
                rootView.findViewById(R.id.enterPasscodeFragmentContainer),
                rootView.findViewById(R.id.forceUpgradeFragmentContainer),
                rootView.findViewById(R.id.onboardingNavigationHost),
                rootView.findViewById(R.id.placeholder),
                rootView.findViewById(R.id.rootNavigationHost),
                viewFlipper);
    }
}
