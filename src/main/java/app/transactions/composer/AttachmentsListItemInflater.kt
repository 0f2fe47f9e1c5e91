/*
 * Inflates the attachments row layout with DataBindingUtil and returns its binding.
 * AttachmentsDelegateAdapter passes it to its base class to create the outer row, whose
 * recyclerView then hosts the add tile and the image items.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solsario.app.R
import app.databinding.ViewTransactionRecipientsHeaderListItemBinding as ViewTransactionComposerAttachmentsListItemBinding

object AttachmentsListItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, ViewTransactionComposerAttachmentsListItemBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ) : ViewTransactionComposerAttachmentsListItemBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.view_transaction_composer_attachments_list_item,
            parent, attachToParent)
    }
}
