package app.databinding;

import android.view.View;

/**
 * Base for a binding with one image view and one button. Both are final fields, set once in the
 * constructor.
 */
public abstract class ImageButtonBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageButtonBaseBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatButton button
    ) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.button = button;
    }
}
