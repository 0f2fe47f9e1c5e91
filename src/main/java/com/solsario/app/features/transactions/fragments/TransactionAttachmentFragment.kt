/*
 * Bottom sheet that previews one attachment from navArgs.media and offers a single button that
 * removes it. The image loads once in onCreateView. Pressing the button stores the media under
 * "attachmentToRemove" in the previous back stack entry's savedStateHandle and then pops this
 * sheet.
 */
package com.solsario.app.features.transactions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ImageButtonBaseBinding as FragmentTransactionAttachmentBinding
import clicks.ClickDelay
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.di.AppComponent
import extensions.click
import extensions.loadImage
import app.listitems2.ImageViewListItem
import app.transactions.items.MediaType
import app.transactions.ui2.TransactionAttachmentFragmentArgs

class TransactionAttachmentFragment : BaseBottomSheetFragment() {

    lateinit var binding: FragmentTransactionAttachmentBinding
    val navArgs: TransactionAttachmentFragmentArgs by navArgs()

    /**
     * Empty because this sheet injects no dependencies.
     */
    override fun injectComponent(appComponent: AppComponent) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionAttachmentBinding.inflate(inflater, container, false)
        // The image fills the width and its height follows the content. GIFs get forceCenterCrop
        // true, and every other type gets false.
        val listItem = ImageViewListItem(
            uri = navArgs.media.uri,
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            forceCenterCrop = navArgs.media.type == MediaType.GIF
        )

        loadImage(
            binding.imageView,
            listItem,
            binding.imageView.context
        )

        binding.button.click(ClickDelay.MEDIUM) {
            // hand the media back to the previous screen so it can be removed there
            findNavController().previousBackStackEntry?.savedStateHandle?.set("attachmentToRemove", navArgs.media)
            // The pop must come after the set, because once this sheet is popped
            // previousBackStackEntry is no longer the calling screen. With no previous entry the
            // set is skipped, but the sheet still closes.
            findNavController().popBackStack()
        }
        return binding.root
    }

}
