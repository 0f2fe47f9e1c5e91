/*
 * Abstract binding that keeps four views of the fragment_enter_passcode layout: an avatar, a
 * PasscodeView, a title and a PasscodeKeyboard. Subclasses pass in views already found in the
 * hierarchy, and the constructor stores them in final fields, so callers reach them without
 * findViewById. The static inflate creates the binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.onboarding.views.PasscodeKeyboard;
import com.solsario.app.features.onboarding.views.PasscodeView;
import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.H3;

public abstract class AvatarPasscodeBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final Avatar avatar;

  public final PasscodeView passcodeView;

  public final H3 titleView;

  public final PasscodeKeyboard keyboard;

  static {
    ZERO = 0;
  }

  public AvatarPasscodeBindingBase(Object _bindingComponent, View _root,
      Avatar avatar, PasscodeView passcodeView, H3 titleView, PasscodeKeyboard keyboard) {
    super(_root, 0, _bindingComponent);
    this.avatar = avatar;
    this.passcodeView = passcodeView;
    this.titleView = titleView;
    this.keyboard = keyboard;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view comes back
   * detached.
   */
  public static AvatarPasscodeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_enter_passcode, root, attachToRoot);
  }
}
