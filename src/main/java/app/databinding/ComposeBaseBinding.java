/*
 * Abstract binding base that keeps one ComposeView as a final field and passes the root and
 * binding component to ViewDataBinding with a zero count matching LOCAL_FIELD_COUNT. Its static
 * inflate builds the binding for view_base_compose_list_item through DataBindingUtil, optionally
 * attaching it to root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class ComposeBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ComposeView composeView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public ComposeBaseBinding(Object _bindingComponent, View _root, ComposeView compose) {
        super(_root, 0, _bindingComponent);
        this.composeView = compose;
    }

    public static ComposeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_base_compose_list_item, root, attachToRoot);
    }
}
