/*
 * Abstract binding base for a list-item layout, holding a body text, a title, an image and a
 * caption as final fields. Its static helper inflates the view_header_with_search_button_list_item
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.B3;
import com.solsario.app.styles.views.H3;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final B2 bodyText;
    public final H3 titleText;
    public final AppCompatImageView imageView;
    public final B3 captionText;

    /**
     * Fields are assigned by position in the order body, title, image, caption, so subclasses must
     * pass their views in that order.
     */
    public ImageRowBinding(Object bindingComponent, View root,
                     B2 bodyText, H3 titleText, AppCompatImageView imageView, B3 captionText) {
        super(root, defaultIndex, bindingComponent);
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.imageView = imageView;
        this.captionText = captionText;
    }

    public static final int defaultIndex = 0;


    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. The returned binding is
        // cast to ImageRowBinding at runtime.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_header_with_search_button_list_item, root, attachToRoot);
    }
}
