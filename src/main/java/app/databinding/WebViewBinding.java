/*
 * Builds a binding by hand rather than through ViewDataBinding. inflate loads fragment_web_view
 * without attaching it, looks up four required children by id, and passes them with the
 * LinearLayout root to the constructor. Each lookup runs only if the previous one returned a view,
 * and the first null result ends the chain with a NullPointerException naming that id. getRoot
 * returns the root layout for BindingRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solsario.app.R;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;
import com.solsario.app.styles.views.WebView;

import binding.BindingRoot;
import util.ChangedFlagsKt;

public final class WebViewBinding implements BindingRoot {
    public final LinearLayout rootLayout;
    public final WebView webView;
    public final B2 descriptionView;
    public final B1 errorView;
    public final H2 titleView;
    
    public WebViewBinding(final LinearLayout rootLayout, final WebView webView, final B2 description, final B1 errorView, final H2 title) {
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.descriptionView = description;
        this.errorView = errorView;
        this.titleView = title;
    }

    @Override
    public final View getRoot() {
        return (View)this.rootLayout;
    }

    public static WebViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        final LinearLayout layout = (LinearLayout)root;
        // idx tracks the view being looked up so the error names the missing one
        int idx = R.ViewIds.webView;
        final WebView view = (WebView) ChangedFlagsKt.findChildViewById(R.ViewIds.webView, root);
        if (view != null) {
            idx = R.ViewIds.webViewDescription;
            final B2 description = (B2)ChangedFlagsKt.findChildViewById(R.ViewIds.webViewDescription, root);
            if (description != null) {
                idx = R.ViewIds.webViewError;
                final B1 errorText = (B1)ChangedFlagsKt.findChildViewById(R.ViewIds.webViewError, root);
                if (errorText != null) {
                    idx = R.ViewIds.webViewTitle;
                    final H2 title = (H2)ChangedFlagsKt.findChildViewById(R.ViewIds.webViewTitle, root);
                    if (title != null) {
                        return new WebViewBinding(layout, view, description, errorText, title);
                    }
                }
            }
        }
        // Reached when any lookup returns null, and idx still holds that lookup's id. For example,
        // if webView and webViewDescription are found but webViewError is not, the message ends
        // with webViewError's resource name.
        final String resourceName = root.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
