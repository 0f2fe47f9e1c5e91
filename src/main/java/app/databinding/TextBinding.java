/*
 * Abstract binding around a single TextView, built from the view_text_view_list_item layout by
 * either inflate overload.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView textView;

    public TextBinding(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }

    public static final int layoutId = 0;
    /**
     * The one-argument overload inflates with no parent and does not attach, delegating to the
     * three-argument form.
     */
    public static TextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end here, so the layout id is chosen in one place.
     */
    public static TextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_text_view_list_item, root, attachToRoot);
    }
}
