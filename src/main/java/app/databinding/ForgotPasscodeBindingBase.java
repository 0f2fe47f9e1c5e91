/*
 * Abstract base exposing the passcode keyboard's twelve views under two sets of names. The
 * constructor takes each view once and stores it twice, under its layout name and under a key or
 * role alias. Both names point to the same object, so setting text on key1 also changes textAtoZ2.
 * inflate returns the binding typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B3;

/**
 * Base of passcode_keyboard: digit keys 1-9 (slots 0-8), the forgot-passcode text (slot 9), key 0 (slot 10) and
 * the last button (slot 11). The subclass names the views by their text ranges, the keyboard by their keys.
 */
public abstract class ForgotPasscodeBindingBase extends ViewDataBinding {
    public final B3 resendButton;
    public final TextView textAtoZ;
    public final TextView textAtoZ2;
    public final TextView textCtoC;
    public final TextView textCtoC2;
    public final TextView textDtoD;
    public final TextView textDtoD2;
    public final TextView textEtoF;
    public final TextView textEtoF2;
    public final TextView textGtoH;
    public final TextView textGtoH2;
    public final ImageView textIto2;
    /**
     * These are aliases of the ten TextView arguments in order, from key0 (textAtoZ) to key9
     * (textGtoH2), not separate views.
     */
    public final TextView key0, key1, key2, key3, key4, key5, key6, key7, key8, key9;
    public final B3 forgotPasscodeTextView;
    public final ImageView lastButton;

    /**
     * With ten TextView parameters in a row, a swapped pair still compiles; this order alone fixes
     * which view each key name reaches.
     */
    public ForgotPasscodeBindingBase(Object bindingComponent, View root, B3 resendButton, TextView textAtoZ,
            TextView textAtoZ2, TextView textCtoC, TextView textCtoC2, TextView textDtoD, TextView textDtoD2,
            TextView textEtoF, TextView textEtoF2, TextView textGtoH, TextView textGtoH2, ImageView textIto2) {
        super(bindingComponent, root, 0);
        this.resendButton = resendButton;
        this.textAtoZ = textAtoZ;
        this.textAtoZ2 = textAtoZ2;
        this.textCtoC = textCtoC;
        this.textCtoC2 = textCtoC2;
        this.textDtoD = textDtoD;
        this.textDtoD2 = textDtoD2;
        this.textEtoF = textEtoF;
        this.textEtoF2 = textEtoF2;
        this.textGtoH = textGtoH;
        this.textGtoH2 = textGtoH2;
        this.textIto2 = textIto2;
        this.key0 = textAtoZ;
        this.key1 = textAtoZ2;
        this.key2 = textCtoC;
        this.key3 = textCtoC2;
        this.key4 = textDtoD;
        this.key5 = textDtoD2;
        this.key6 = textEtoF;
        this.key7 = textEtoF2;
        this.key8 = textGtoH;
        this.key9 = textGtoH2;
        // forgotPasscodeTextView is the same object as resendButton, and lastButton is the same
        // object as textIto2, each under a second name.
        this.forgotPasscodeTextView = resendButton;
        this.lastButton = textIto2;
    }

    public static ForgotPasscodeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.passcode_keyboard, root, attachToRoot);
    }
}
