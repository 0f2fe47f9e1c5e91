/*
 * Wraps a message row. The six-slot view array is cast and passed to MessageItemBaseBinding, the
 * root LinearLayout's tag is cleared, and the root view is tagged with this binding under
 * R.id.dataBinding. mDirtyFlags gets every bit set by its initializer, then k() sets it to 1 and
 * calls o() after leaving the lock. i() returns true for any non-zero value, and f() resets it to
 * 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.features.transactions.views.MessageBubble;
import com.solsario.app.styles.views.Avatar;

public final class MessageBubbleBinding extends MessageItemBaseBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.messageLayout, 1);
        sViewsWithIds.put(com.solsario.app.R.id.messageBubbleAvatarIncoming, 2);
        sViewsWithIds.put(com.solsario.app.R.id.messageBubble, 3);
        sViewsWithIds.put(com.solsario.app.R.id.messageBubbleAvatarOutgoing, 4);
        sViewsWithIds.put(com.solsario.app.R.id.transactionMedia, 5);
    }

    public MessageBubbleBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MessageBubbleBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: root (slot 0), bubble (3), incoming avatar (2),
        // outgoing avatar (4) and media list (5). Slot 1, messageLayout, is not passed on.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (MessageBubble) bindings[3]
            , (Avatar) bindings[2]
            , (Avatar) bindings[4]
            , (SolsarioRecyclerView) bindings[5]
            );
        this.rootLayout.setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
