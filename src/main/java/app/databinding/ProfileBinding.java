/*
 * Abstract binding for a profile info screen: a set of ActionLine rows and a FragmentContainerView
 * that can host a child fragment. All of them are passed in once by the constructor. inflate
 * builds the fragment_profile_info layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsario.app.styles.views.ActionLine;

public abstract class ProfileBinding extends ViewDataBinding {

    public final ActionLine closeAccountLine;

    public final ActionLine emailLine;

    public final ActionLine fullNameLine;

    /**
     * A FragmentContainerView, so a fragment can be placed inside this screen.
     */
    public final FragmentContainerView mediaFragmentContainer;

    public final ActionLine phoneNumberLine;

    public final ActionLine profilePhotoLine;

    public final ActionLine ziinameLine;

    public ProfileBinding(Object component, View root, ActionLine closeAccountLine, ActionLine emailLine, ActionLine fullNameLine, FragmentContainerView mediaFragmentContainer, ActionLine phoneNumberLine, ActionLine profilePhotoLine, ActionLine ziinameLine) {
        // Zero local fields: the rows are not bound to observable data, so their contents must be
        // set from code.
        super(component, root, 0);
        this.closeAccountLine = closeAccountLine;
        this.emailLine = emailLine;
        this.fullNameLine = fullNameLine;
        this.mediaFragmentContainer = mediaFragmentContainer;
        this.phoneNumberLine = phoneNumberLine;
        this.profilePhotoLine = profilePhotoLine;
        this.ziinameLine = ziinameLine;
    }

    public static final int layoutId = 0;

    /**
     * root and attachToRoot go straight to DataBindingUtil; with attachToRoot false the caller
     * adds the returned root itself.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_profile_info, root, attachToRoot);
    }
}
