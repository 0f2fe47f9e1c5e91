/*
 * Holds one TransactionActionsCard, set once by a subclass, and inflates
 * view_transaction_card_list_item through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.transactions.views.TransactionActionsCard;

public abstract class TransactionActionsBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TransactionActionsCard actionsCard;

    static {
        DEFAULT_VALUE = 0;
    }

    public TransactionActionsBase(Object _bindingComponent, View _root,
            TransactionActionsCard actionsCard) {
        super(_root, 0, _bindingComponent);

        this.actionsCard = actionsCard;
    }

    /**
     * Detached inflate, with a null parent and false.
     */
    public static TransactionActionsBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionActionsBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag go straight to DataBindingUtil. The return is cast to
        // TransactionActionsBase and throws ClassCastException if the layout binds to another
        // type.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_transaction_card_list_item, root, attachToRoot);
    }
}
