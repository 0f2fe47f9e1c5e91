/*
 * Hosts a nested list of attachments inside one outer row. The outer item carries no data. Binding
 * its listeners gives the inner RecyclerView an AutoScrollAdapter and starts collecting the
 * attachments StateFlow. Each emission rebuilds the inner list as an optional add tile followed by
 * one image item per Media and submits it. AttachmentTapHandler reads the same StateFlow to
 * resolve taps, so what is shown and what is looked up come from one source.
 */
package app.transactions.composer

import android.view.View
import android.view.ViewGroup
import app.listitems.ImageItemDelegate
import app.listitems2.ImageViewListItem
import app.transactions.items.AddAttachmentItem
import app.transactions.items.MediaType
import app.transactions.items.NoneValue
import app.ui.listitem.AutoScrollAdapter
import app.ui.listitem.BindingDelegateAdapter as ViewBindingAdapter
import app.ui.mapping.SpacingItemDecoration
import com.solsario.app.R
import app.databinding.ViewTransactionRecipientsHeaderListItemBinding as ViewTransactionComposerAttachmentsListItemBinding
import com.solsario.app.features.transactions.models.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AttachmentsDelegateAdapter(
    val attachments: StateFlow<List<Media>>,
    private val scope: CoroutineScope,
    onAddButtonClick: (View) -> Unit,
    onMediaTapped: (Media) -> Unit,
    private val canAddMore: Boolean
) : ViewBindingAdapter<NoneValue, ViewTransactionComposerAttachmentsListItemBinding>(
    NoneValue::class,
    AttachmentsListItemInflater,
    false
) {
    /**
     * The inner adapter holds both delegates. The tap handler receives this adapter so it can look
     * up Media by URI in attachments.value.
     */
    private val concatAdapter = AutoScrollAdapter(
        AttachmentsAddButtonDelegateAdapter(onAddButtonClick),
        ImageItemDelegate(AttachmentTapHandler(onMediaTapped, this))
    )

    /**
     * Holds the running collection so that a rebind can cancel it before starting a new one,
     * keeping at most one collector feeding concatAdapter.
     */
    private var attachmentsJob: Job? = null

    override fun toKey(item: NoneValue) = Unit

    override fun bindItem(binding: ViewTransactionComposerAttachmentsListItemBinding, item: NoneValue) {}

    override fun bindListeners(
        binding: ViewTransactionComposerAttachmentsListItemBinding
    ) {
        binding.recyclerView.apply {
            adapter = concatAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    binding.root.resources.getDimensionPixelSize(R.dimen.tiny)
                )
            )
        }

        attachmentsJob?.cancel()
        // launchIn ties the collection to scope, so it runs until it is cancelled above or scope
        // ends. Because a StateFlow delivers its current value first, the list is filled right
        // away.
        attachmentsJob = attachments.onEach { attachments ->
            val context = binding.root.context
            val newList: List<Any> = mutableListOf<Any>().apply {
                // The add tile leads the list only while canAddMore holds and there are fewer than
                // 10 attachments: with 9 it is shown, with 10 it is left out.
                if (canAddMore && attachments.size < 10) {
                    add(AddAttachmentItem) // ADD_IMAGE_BUTTON item
                }
                addAll(attachments.map {
                    // Each image keeps the Media uri that AttachmentTapHandler matches on. Width
                    // wraps content between the min and max dimens, and GIFs are forced to
                    // center-crop.
                    ImageViewListItem(
                        uri = it.uri,
                        width = ViewGroup.LayoutParams.WRAP_CONTENT,
                        height = context.resources.getDimensionPixelSize(R.dimen.attachmentHeight),
                        minWidthPx = context.resources.getDimensionPixelSize(R.dimen.attachmentMinWidth),
                        maxWidthPx = context.resources.getDimensionPixelSize(R.dimen.attachmentMaxWidth),
                        cornerRadiusPx = context.resources.getDimensionPixelSize(R.dimen.radiusLarge),
                        forceCenterCrop = it.type == MediaType.GIF
                    )
                })
            }
            // Each emission replaces the whole inner list with the freshly built one.
            concatAdapter.submitList(newList)

        }.launchIn(scope)
    }

}
