/*
 * Abstract binding for an editable field row with a header, an input text view and an edit button.
 * Its inflate method builds the cashout_field_view layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

public abstract class EditFieldBinding extends ViewDataBinding {

    public final AppCompatImageButton editButton;

    public final B2 headerText;

    public final B1 inputField;

    public EditFieldBinding(Object component, View root, AppCompatImageButton editButton, B2 headerText, B1 inputField) {
        // A local field count of zero means nothing observable is bound; callers set the text on
        // these views directly.
        super(component, root, 0);
        this.editButton = editButton;
        this.headerText = headerText;
        this.inputField = inputField;
    }

    public static final int layoutId = 0;

    /**
     * root and attachToRoot go straight to DataBindingUtil, which returns the concrete binding it
     * creates for that layout.
     */
    public static EditFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.cashout_field_view, root, attachToRoot);
    }
}
