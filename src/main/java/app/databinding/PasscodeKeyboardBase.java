/*
 * Holds an image button, a PasscodeKeyboard and a PasscodeView that a subclass sets once, and
 * inflates fragment_delete_account_confirm.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.onboarding.views.PasscodeKeyboard;
import com.solsario.app.features.onboarding.views.PasscodeView;

public abstract class PasscodeKeyboardBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageButton button;
    public final PasscodeKeyboard keyboard;
    public final PasscodeView passcodeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PasscodeKeyboardBase(Object _bindingComponent, View _root,
            AppCompatImageButton button, PasscodeKeyboard keyboard, PasscodeView passcodeView) {
        super(_root, 0, _bindingComponent);

        // Fields take the arguments by position, so a subclass must pass button, keyboard and view
        // in this order.
        this.button = button;
        this.keyboard = keyboard;
        this.passcodeView = passcodeView;
    }

    /**
     * With a null parent the inflater ignores the root view's layout params, and false keeps the
     * view unattached.
     */
    public static PasscodeKeyboardBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PasscodeKeyboardBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to PasscodeKeyboardBase; if this layout's binding is another type,
        // the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_delete_account_confirm, root, attachToRoot);
    }
}
