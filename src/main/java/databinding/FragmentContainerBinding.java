/*
 * Binds fragment_container under a LinearLayout root. inflate builds the view tree, and bind looks
 * up the compose view and the two container views once by id into final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solsario.app.R;

/** View binding of fragment_container (business branding): the compose content and the two media selector hosts. */
public final class FragmentContainerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ComposeView composeView;
    public final FragmentContainerView avatarContainer;
    public final FragmentContainerView coverContainer;

    private FragmentContainerBinding(LinearLayout rootView, ComposeView composeView,
            FragmentContainerView avatarContainer, FragmentContainerView coverContainer) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.avatarContainer = avatarContainer;
        this.coverContainer = coverContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the layout's own root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_container, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentContainerBinding bind(View root) {
        // root must be a LinearLayout, or the cast throws ClassCastException. An id missing from
        // the layout leaves its field null.
        return new FragmentContainerBinding((LinearLayout) root, root.findViewById(R.id.composeView),
                root.findViewById(R.id.avatarContainer), root.findViewById(R.id.coverContainer));
    }
}
