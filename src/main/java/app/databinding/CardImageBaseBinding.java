/*
 * Abstract base for the image list item that holds the AppCompatImageView and CardView a subclass
 * constructor passes in. Both inflate overloads go through DataBindingUtil with
 * R.layout.view_imageview_list_item.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

public abstract class CardImageBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.cardview.widget.CardView cardView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardImageBaseBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.cardView = cardView;
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned binding's root
     * view to a hierarchy itself.
     */
    public static CardImageBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_imageview_list_item, root, attachToRoot);
    }
}
