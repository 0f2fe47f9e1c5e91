package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.TextFieldOutlined;

/**
 * Keeps the back button, the name field and the continue button.
 */
abstract public class BeneficiaryBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageButton backButton;
    public final TextFieldOutlined beneficiaryField;
    public final CallToActionButton continueButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    /**
     * back becomes backButton and beneficiaryName becomes beneficiaryField. Zero matches
     * LOCAL_FIELD_COUNT, so no observable fields are tracked.
     */
    public BeneficiaryBaseBinding(Object _bindingComponent, View _root
        , AppCompatImageButton back, TextFieldOutlined beneficiaryName, CallToActionButton continueButton) {
        super(_root, 0, _bindingComponent);
        this.backButton = back;
        this.beneficiaryField = beneficiaryName;
        this.continueButton = continueButton;
    }
}
