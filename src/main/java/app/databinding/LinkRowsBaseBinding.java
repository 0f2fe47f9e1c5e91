/*
 * Abstract base that stores a root LinearLayoutCompat, three LinkRow views and a ProgressBar in
 * public final fields, each set once from the matching constructor argument. It declares no
 * inflate method, so a subclass constructor must supply every view.
 */
package app.databinding;

import android.view.View;

import com.solsario.app.styles.views.LinkRow;

public abstract class LinkRowsBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final LinkRow primaryLinkRow;
    public final LinkRow secondaryLinkRow;
    public final LinkRow tertiaryLinkRow;
    public final android.widget.ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public LinkRowsBaseBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.LinearLayoutCompat rootLayout
        , LinkRow primaryLinkRow
        , LinkRow secondaryLinkRow
        , LinkRow tertiaryLinkRow
        , android.widget.ProgressBar progressBar
    ) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.primaryLinkRow = primaryLinkRow;
        this.secondaryLinkRow = secondaryLinkRow;
        this.tertiaryLinkRow = tertiaryLinkRow;
        this.progressBar = progressBar;
    }
}
