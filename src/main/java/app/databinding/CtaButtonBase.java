/*
 * Base binding that holds a call-to-action button and a subtitle view in final fields set once by
 * the constructor. Its static inflate builds the binding for the QR onboarding layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B3;
import com.solsario.app.styles.views.CallToActionButton;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class CtaButtonBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    public final CallToActionButton ctaButton;


    public final B3 subtitleView;



  public CtaButtonBase(Object bindingComponent, View root, CallToActionButton ctaButton, B3 subtitleView) {
    super(root, 0, bindingComponent);
    this.ctaButton = (CallToActionButton) ctaButton;
    this.subtitleView = (B3) subtitleView;
  }

  public static CtaButtonBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The layout id decides which concrete binding DataBindingUtil creates. The result must be a
    // CtaButtonBase, or the return cast throws ClassCastException. With attachToRoot false, the
    // parent only supplies layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_qr_code_on_boarding, root, attachToRoot);
  }

}
