/*
 * Abstract binding for the fragment_welcome layout that keeps six views in final fields: the
 * fragment container, cover, video, skip button, skip container and gradient. Subclasses resolve
 * the views and pass them in. Two static inflate overloads create the layout through
 * DataBindingUtil, and the one-argument form uses no parent and does not attach.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsario.app.styles.views.CallToActionButton;

public abstract class IntroVideoBindingBase extends ViewDataBinding {
  /**
   * Constant set to 0 in the static block below.
   */
  public static final int ZERO;

  public final FragmentContainerView bottomSheetFragment;

  public final View cover;

  public final VideoView introVideoView;

  public final CallToActionButton skipButton;

  public final FrameLayout skipContainer;

  public final View videoGradient;

  static {
    ZERO = 0;
  }

  public IntroVideoBindingBase(Object _bindingComponent, View _root,
      FragmentContainerView bottomSheetFragment, View cover, VideoView introVideoView,
      CallToActionButton skipButton, FrameLayout skipContainer, View videoGradient) {
    super(_root, 0, _bindingComponent);
    this.bottomSheetFragment = bottomSheetFragment;
    this.cover = cover;
    this.introVideoView = introVideoView;
    this.skipButton = skipButton;
    this.skipContainer = skipContainer;
    this.videoGradient = videoGradient;
  }
    /**
     * The view is left unattached and receives no parent layout params.
     */
    public static IntroVideoBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast to IntroVideoBindingBase comes through DataBindingUtil's generic return type, so a
     * layout mapped to a different binding class throws ClassCastException here.
     */
    public static IntroVideoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_welcome, root, attachToRoot);
    }
}
