/*
 * Abstract base keeping a back button, a continue button and a TextFieldOutlined as final fields,
 * set once from the constructor with a zero count matching LOCAL_FIELD_COUNT. The inflate methods
 * build the binding for fragment_enter_iban_screen through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.TextFieldOutlined;

abstract public class TextFieldBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageButton backButton;
    public final CallToActionButton continueButton;
    public final TextFieldOutlined textField;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public TextFieldBaseBinding(Object _bindingComponent, View _root
        , AppCompatImageButton back, CallToActionButton continueButton, TextFieldOutlined textField) {
        super(_root, 0, _bindingComponent);
        this.backButton = back;
        this.continueButton = continueButton;
        this.textField = textField;
    }
    /**
     * Passes a null parent and attachToRoot false, so the view comes back detached and the caller
     * must add it to a hierarchy.
     */
    public static TextFieldBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextFieldBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_enter_iban_screen, root, attachToRoot);
    }
}
