/*
 * Abstract base for the message media list item that keeps the root LinearLayout in rootLayout.
 * Its inflate loads R.layout.view_transaction_message_media_list_item through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.features.transactions.views.MessageBubble;
import com.solsario.app.styles.views.Avatar;

public abstract class MessageItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.LinearLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public MessageItemBaseBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout rootLayout
        , MessageBubble messageBubble
        , Avatar messageBubbleAvatarIncoming
        , Avatar messageBubbleAvatarOutgoing
        , SolsarioRecyclerView transactionMedia
    ) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
    }

    /**
     * As in LayoutInflater, parent supplies layout parameters for the inflated root, and
     * attachToParent decides whether the root is added to it.
     */
    public static MessageItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_transaction_message_media_list_item, parent, attachToParent);
    }
}
