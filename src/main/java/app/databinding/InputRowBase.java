/*
 * Holds the B1 label, image, header, edit text and LinearLayoutCompat of the ziiname_input layout,
 * and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

public abstract class InputRowBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final B1 atSymbol;
    public final ImageView imageView;
    public final LinearLayoutCompat layout;
    public final B2 header;
    public final AppCompatEditText ziinameInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputRowBase(Object _bindingComponent, View _root,
            B1 label, ImageView imageView,
            LinearLayoutCompat layout, B2 header, AppCompatEditText editText) {
        super(_root, 0, _bindingComponent);

        // The label parameter is stored as atSymbol and editText as ziinameInput; callers pass
        // views by position, not by field name.
        this.atSymbol = label;
        this.imageView = imageView;
        this.layout = layout;
        this.header = header;
        this.ziinameInput = editText;
    }

    /**
     * Only the three-argument form exists, and T is inferred as InputRowBase for the return.
     */
    public static InputRowBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.ziiname_input, root, attachToRoot);
    }
}
