/*
 * Binds a header card that shows either a static image or a looping video, with a header, a
 * message and an optional subtitle. bind fills the views for each item and switches visibility
 * between the image and the video container, and between the tinted and untinted image modes.
 * onCreated runs for each created binding. It attaches to the given owner's lifecycle an observer
 * built from this delegate and that binding.
 */
package app.listitems

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.solsario.app.R
import app.databinding.VideoHeaderBinding as ViewLabelListItemBinding
import com.solsario.app.styles.adapters.LabelDelegateAdapterOnCreated1 as LabelDelegateObserver
import app.ui.listitem.ItemBindingAdapter as ViewBindingAdapter
import app.listitems2.LabelListItem
import logging.TaggedLogger

class LabelItemDelegate(
    private val lifecycleOwner: LifecycleOwner
) : ViewBindingAdapter<ViewLabelListItemBinding, LabelListItem>(
    itemClass = LabelListItem::class,
    inflateBinding = LabelItemInflater,
    useDiffUtil = false,
) {

    /**
     * Logger tagged "LabelDelegateAdapter", created on first use.
     */
    val logger by TaggedLogger.LoggerComposables.lazyLogger("LabelDelegateAdapter")

    /**
     * The item itself is the key, so keys match only when the items are equal.
     */
    override fun key(item: LabelListItem): Any {
        return item
    }

    override fun bind(binding: ViewLabelListItemBinding, item: LabelListItem) {
        binding.apply {
            image.apply {
                setImageResource(item.imageRes)
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, item.backgroundColorRes)
                )
                contentDescription = item.header
            }

            headerText.text = item.header
            messageText.text = item.message
            val subtitle = item.subtitle
            // A non-empty subtitle shows the subheader and leaves the image untinted; an empty one
            // hides it and tints the image with the primary on-tint color.
            if (subtitle.isNotEmpty()) {
                subHeaderText.visibility = View.VISIBLE
                subHeaderText.text = subtitle
                image.imageTintList = null
            } else {
                subHeaderText.visibility = View.GONE
                image.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.image.context,
                        R.color.colorLabelOnTintPrimary,
                    )
                )
            }
            val videoUrl = item.loopingVideo
            // After bind, exactly one of the image and the video container is visible; the initial
            // video is passed along only when a looping video exists.
            if (videoUrl != null) {
                videoContainer.apply {
                    setSources(videoUrl, item.initialVideo)
                    play()
                    visibility = View.VISIBLE
                }
                image.visibility = View.GONE
            } else {
                videoContainer.apply {
                    reset()
                    visibility = View.GONE
                }
                image.visibility = View.VISIBLE
            }
        }
    }

    /**
     * One observer is added per binding, so each created view registers its own observer with the
     * same lifecycle.
     */
    override fun onCreated(binding: ViewLabelListItemBinding) {
        binding.apply {
            this@LabelItemDelegate.lifecycleOwner.lifecycle.addObserver(
                LabelDelegateObserver(this@LabelItemDelegate, this)
            )
        }
    }

    companion object {
        private val LabelItemInflater = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
            ViewLabelListItemBinding.inflate(inflater, parent, attach)
        }
    }
}
