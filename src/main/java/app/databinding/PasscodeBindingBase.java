/*
 * Abstract binding for the fragment_change_passcode layout holding a back button, a header, a
 * PasscodeKeyboard, a PasscodeView and a footer. The constructor only stores the views a subclass
 * finds. The static inflate asks DataBindingUtil to inflate that layout and return its binding,
 * which must be this type or a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.onboarding.views.PasscodeKeyboard;
import com.solsario.app.features.onboarding.views.PasscodeView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;

public abstract class PasscodeBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final AppCompatImageButton backButton;

  public final B2 header;

  public final PasscodeKeyboard keyboard;

  public final PasscodeView passcodeView;

  public final H2 footer;

  static {
    ZERO = 0;
  }

  public PasscodeBindingBase(Object _bindingComponent, View _root,
      AppCompatImageButton backButton, B2 header, PasscodeKeyboard keyboard,
      PasscodeView passcodeView, H2 footer) {
    super(_root, 0, _bindingComponent);
    this.backButton = backButton;
    this.header = header;
    this.keyboard = keyboard;
    this.passcodeView = passcodeView;
    this.footer = footer;
  }

  /**
   * With attachToRoot false the view is returned unattached, and root only supplies layout
   * parameters.
   */
  public static PasscodeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_change_passcode, root, attachToRoot);
  }
}
