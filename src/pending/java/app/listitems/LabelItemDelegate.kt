package app.listitems

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.solsario.app.R
import app.databinding.LabelBindingBase as ViewLabelListItemBinding
import com.solsario.app.styles.adapters.LabelDelegateObserver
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

    val logger = TaggedLogger.LoggerComposables.lazyLogger("LabelDelegateAdapter")

    override fun key(item: LabelListItem): Any {
        return item
    }

    override fun bind(binding: ViewLabelListItemBinding, item: LabelListItem) {
        binding.apply {
            imageView.apply {
                setImageResource(item.imageRes)
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, item.backgroundColorRes)
                )
                contentDescription = item.header
            }

            headerView.text = item.header
            messageView.text = item.message
            val subtitle = item.subtitle
            if (subtitle.isNotEmpty()) {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = subtitle
            } else {
                imageView.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.imageView.context,
                        R.color.colorLabelOnTintPrimary,
                    )
                )
            }
            val videoUrl = item.loopingVideo
            if (videoUrl != null) {
                loopingVideo.apply {
                    setSources(videoUrl, item.initialVideo)
                    play()
                    visibility = View.VISIBLE
                }
                imageView.visibility = View.GONE
            } else {
                loopingVideo.apply {
                    reset()
                    visibility = View.GONE
                }
                imageView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreated(binding: ViewLabelListItemBinding) {
        binding.apply {
            lifecycleOwner.lifecycle.addObserver(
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
