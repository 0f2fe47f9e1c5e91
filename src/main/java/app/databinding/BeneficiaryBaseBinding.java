/*
 * Abstract base that holds the back button, text field and continue button of a layout as final
 * fields, set once in the constructor from views a subclass has mapped. The static inflate methods
 * build an instance from fragment_enter_beneficiary_name through DataBindingUtil.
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

abstract public class BeneficiaryBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageButton backButton;
    public final TextFieldOutlined beneficiaryField;
    public final CallToActionButton continueButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public BeneficiaryBaseBinding(Object _bindingComponent, View _root
        , AppCompatImageButton back, TextFieldOutlined beneficiaryName, CallToActionButton continueButton) {
        // The 0 passed here matches LOCAL_FIELD_COUNT.
        super(_root, 0, _bindingComponent);
        this.backButton = back;
        this.beneficiaryField = beneficiaryName;
        this.continueButton = continueButton;
    }
    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * resolved against any parent and the caller must add the view itself.
     */
    public static BeneficiaryBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BeneficiaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_enter_beneficiary_name, root, attachToRoot);
    }
}
