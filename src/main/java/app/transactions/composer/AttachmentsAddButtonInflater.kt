/*
 * Inflates the add-attachment tile layout with DataBindingUtil and returns its binding. As a
 * three-argument function object it is passed to the base class of
 * AttachmentsAddButtonDelegateAdapter as that adapter's inflater.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solsario.app.R
import app.databinding.RecyclerViewBindingBase as ViewTransactionComposerAttachmentsAddButtonListItemBinding

object AttachmentsAddButtonInflater : Function3<LayoutInflater, ViewGroup, Boolean, ViewTransactionComposerAttachmentsAddButtonListItemBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ) : ViewTransactionComposerAttachmentsAddButtonListItemBinding {
        // attachToParent is passed through unchanged, so the caller decides whether the view joins
        // parent at once.
        return DataBindingUtil.inflate(
            inflater, R.layout.view_transaction_composer_attachments_add_button_list_item,
            parent, attachToParent
        )
    }
}
