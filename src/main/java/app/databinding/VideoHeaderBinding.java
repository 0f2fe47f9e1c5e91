/*
 * Exposes the header, sub-header and message texts, an image and a LoopingVideoView of the
 * view_label_video_list_item layout as final fields. A subclass supplies them through the
 * constructor, and inflate hands the layout to DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;
import com.solsario.app.styles.views.LoopingVideoView;

public abstract class VideoHeaderBinding extends ViewDataBinding {
    public static final int NONE;
    public final H2 headerText;
    public final ImageView image;
    public final B2 messageText;
    public final B2 subHeaderText;
    public final LoopingVideoView videoContainer;

    static {
        NONE = 0;
    }

    /**
     * Parameters run alphabetically by field name, from header text to video container, so callers
     * must keep to that position order.
     */
    public VideoHeaderBinding(final Object _bindingComponent, final View _root,
            final H2 headerText, final ImageView image,
            final B2 messageText, final B2 subHeaderText,
            final LoopingVideoView videoContainer) {
        // 0: there are no observable fields.
        super(_root, 0, _bindingComponent);
        this.headerText = headerText;
        this.image = image;
        this.messageText = messageText;
        this.subHeaderText = subHeaderText;
        this.videoContainer = videoContainer;
    }

    public static VideoHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_label_video_list_item, root, attachToRoot);
    }
}
