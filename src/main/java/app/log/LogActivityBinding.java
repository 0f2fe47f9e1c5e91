/*
 * View binding for a log screen. inflate inflates activity_log without a parent, then looks up the
 * clear button, the copy button, the log text view and the scroll view in that order, and wraps
 * them together with the root LinearLayout. If any lookup returns null, it throws a
 * NullPointerException naming the resource of the missing ID, so a layout that lacks one of these
 * views fails at inflation rather than later.
 */
package app.log;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solsario.app.R;

import binding.BindingRoot;

public final class LogActivityBinding implements BindingRoot {
    @NonNull
    public final Button clearButton;
    @NonNull
    public final Button copyButton;
    @NonNull
    public final TextView logText;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ScrollView scrollView;

    public LogActivityBinding(@NonNull final LinearLayout root, @NonNull final Button clearButton, @NonNull final Button copyButton, @NonNull final TextView logText, @NonNull final ScrollView scrollView) {
        this.root = root;
        this.clearButton = clearButton;
        this.copyButton = copyButton;
        this.logText = logText;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static LogActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        // n2 always holds the ID of the current lookup, so the final throw reports exactly the
        // view that was not found.
        int n2 = R.ViewIds.clearButton;
        // With a null parent and attach set to false, the root is returned detached, and the
        // caller must set it as content itself.
        final View inflate = inflater.inflate(R.layout.activity_log, (ViewGroup)null, false);
        final Button button = (Button)inflate.findViewById(n2);
        if (button != null) {
            n2 = R.ViewIds.copyButton;
            final Button button2 = (Button)inflate.findViewById(n2);
            if (button2 != null) {
                n2 = R.ViewIds.logText;
                final TextView textView = (TextView)inflate.findViewById(n2);
                if (textView != null) {
                    // This ID comes from com.ixrerex.nv.R, not the app's R, so the layout's scroll
                    // view must use that same ID.
                    n2 = com.ixrerex.nv.R.id.scrollView;
                    final ScrollView scrollView = (ScrollView)inflate.findViewById(n2);
                    if (scrollView != null) {
                        // The root is cast to LinearLayout, so the layout's top-level element must
                        // be one.
                        return new LogActivityBinding((LinearLayout)inflate, button, button2, textView, scrollView);
                    }
                }
            }
        }
        // Reached whenever any of the four lookups returns null; getResourceName turns the ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
    }
}
