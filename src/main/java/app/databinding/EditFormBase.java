/*
 * Holds the header, edit text, LinearLayoutCompat and left and right LinearLayouts of the outlined
 * text field layout. It also inflates that layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

public abstract class EditFormBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat layout;
    public final B2 header;
    public final AppCompatEditText editText;
    /** The text field under the name TextFieldOutlined reads. */
    public final AppCompatEditText inputField;
    public final LinearLayout leftLinear;
    public final LinearLayout rightLinear;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditFormBase(Object _bindingComponent, View _root,
            LinearLayoutCompat layout, B2 header,
            AppCompatEditText editText, LinearLayout leftLinear, LinearLayout rightLinear) {
        super(_root, 0, _bindingComponent);

        this.layout = layout;
        this.header = header;
        this.editText = editText;
        // editText and inputField are set from the same argument, so both fields refer to one
        // view.
        this.inputField = editText;
        this.leftLinear = leftLinear;
        this.rightLinear = rightLinear;
    }

    /**
     * Passes a null parent and false, so the view is inflated detached and no parent's layout
     * params are applied.
     */
    public static EditFormBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditFormBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // T is inferred as EditFormBase, so a layout whose binding is another type throws
        // ClassCastException at this return.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.text_field_outlined, root, attachToRoot);
    }
}
