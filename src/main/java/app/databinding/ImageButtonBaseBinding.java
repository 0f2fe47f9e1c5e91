/*
 * Abstract base holding the image view and button that a subclass constructor supplies. Both
 * inflate overloads load R.layout.fragment_transaction_attachment through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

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
    /**
     * Same as inflate(inflater, null, false): no parent provides layout parameters and the root is
     * not attached, so the caller adds it to a hierarchy.
     */
    public static ImageButtonBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_transaction_attachment, root, attachToRoot);
    }
}
