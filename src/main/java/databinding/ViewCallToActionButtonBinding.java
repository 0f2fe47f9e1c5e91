/*
 * inflate always attaches the layout's views into parent and ignores attachToParent. parent must
 * therefore be non-null, and it serves as the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.solsario.app.R;

/** View binding of view_call_to_action_button, merged into CallToActionButton: the label and the loading spinner. */
public final class ViewCallToActionButtonBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatTextView button;
    public final ContentLoadingProgressBar progressBar;

    private ViewCallToActionButtonBinding(View rootView, AppCompatTextView button, ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewCallToActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach true puts the inflated views straight into parent, which is why no separate root
        // view is kept.
        inflater.inflate(R.layout.view_call_to_action_button, parent, true);
        // The label and spinner are looked up in parent, which now holds them. An id not found
        // leaves its field null.
        return new ViewCallToActionButtonBinding(parent, parent.findViewById(R.id.button), parent.findViewById(R.id.progressBar));
    }
}
