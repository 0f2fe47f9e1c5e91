/*
 * Abstract base storing a CallToActionButton as backButton and a RecyclerView as recyclerView,
 * both final and set once from the constructor. Subclasses such as BackToWalletBinding supply the
 * views, and the zero passed to ViewDataBinding matches LOCAL_FIELD_COUNT.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsario.app.styles.views.CallToActionButton;

abstract public class RecyclerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final CallToActionButton backButton;
    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public RecyclerBaseBinding(Object _bindingComponent, View _root
        , CallToActionButton backBtn, RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.backButton = backBtn;
        this.recyclerView = recyclerView;
    }
}
