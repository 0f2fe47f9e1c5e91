package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single TextView, and no observable fields are tracked.
 */
public abstract class TextBinding extends ViewDataBinding {

    public final TextView textView;

    public TextBinding(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }

    public static final int layoutId = 0;
}
