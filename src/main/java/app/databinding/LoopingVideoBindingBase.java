/*
 * Holds the header, description, looping background video and next button of
 * fragment_kyc_introduction and inflates that layout through DataBindingUtil. The constructor
 * stores each view in a final field in the order of its parameters, and the one-argument inflate
 * delegates to the three-argument one with no parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H3;
import com.solsario.app.styles.views.LoopingVideoView;

public abstract class LoopingVideoBindingBase extends ViewDataBinding {

    public final B2 headerView;

    public final H3 descriptionView;

    public final LoopingVideoView backgroundVideo;

    public final CallToActionButton nextButton;
    
    public LoopingVideoBindingBase(Object bindingComponent, View root_, B2 headerView,
                                      H3 descriptionView, LoopingVideoView backgroundVideo, 	
                                      CallToActionButton nextButton) {
        super(root_, 0, bindingComponent);
        this.headerView = headerView;
        this.descriptionView = descriptionView;
        this.backgroundVideo = backgroundVideo;
        this.nextButton = nextButton;
    }
    /**
     * Passes null and false, so the returned root view is not attached and must be added by the
     * caller.
     */
    public static LoopingVideoBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The generic result is cast to this type, so the layout must be bound to a subclass of
     * LoopingVideoBindingBase.
     */
    public static LoopingVideoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_kyc_introduction, root, attachToRoot);
    }
}
