/*
 * Holds the header, keyboard and passcode view of fragment_create_passcode and inflates that
 * layout. CreatePasscodeBinding fills these fields from its slots 2, 5 and 3.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.onboarding.views.PasscodeKeyboard;
import com.solsario.app.features.onboarding.views.PasscodeView;
import com.solsario.app.styles.views.B2;

public abstract class PasscodeLayoutBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final B2 headerView;
    public final PasscodeKeyboard keyboard;
    public final PasscodeView passcodeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PasscodeLayoutBase(Object _bindingComponent, View _root,
            B2 headerView, PasscodeKeyboard keyboard, PasscodeView passcodeView) {
        super(_root, 0, _bindingComponent);

        this.headerView = headerView;
        this.keyboard = keyboard;
        this.passcodeView = passcodeView;
    }

    /**
     * With a non-null parent and true, the inflated view is added to that parent. With false, the
     * parent only supplies layout params.
     */
    public static PasscodeLayoutBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_create_passcode, parent, attachToParent);
    }
}
