/*
 * Holds the code entry field, the box container and the error text of the verification_code_input
 * layout. inflate delegates to DataBindingUtil, and a subclass supplies the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

public abstract class CodeInputBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout boxContainer;
    public final AppCompatEditText codeInput;
    public final B2 error;

    static {
        NONE = 0;
    }

    /**
     * Parameter names differ from the fields: codeBoxContainer is stored as boxContainer and
     * errorText as error.
     */
    public CodeInputBinding2(final Object _bindingComponent, final View _root,
            final ConstraintLayout codeBoxContainer,
            final AppCompatEditText codeInput, final B2 errorText) {
        // 0 means there are no observable fields.
        super(_root, 0, _bindingComponent);
        this.boxContainer = codeBoxContainer;
        this.codeInput = codeInput;
        this.error = errorText;
    }

    public static CodeInputBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.verification_code_input, root, attachToRoot);
    }
}
