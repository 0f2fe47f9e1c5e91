/*
 * Shows one chat message as a text bubble. The background and text colour depend on whether the
 * message is incoming or outgoing, and the text size depends on whether the text counts as a
 * sticker. The layout is inflated and attached once, at construction. Each setMessage call then
 * restyles that same text view, so a reused bubble takes on the new message's look.
 */
package com.solsario.app.features.transactions.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.solsario.app.R
import app.databinding.SingleViewBase as ChatBubbleBinding
import app.transactions.items.MessageContent
import text.isSticker
import app.transfer.state.Alignment

class MessageBubble(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    private val description = ChatBubbleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    ).headerView

    fun setMessage(message: MessageContent) {
        description.text = message.text
        // The when has no else branch, so every MessageContent subtype must be mapped here; a new
        // subtype stops this from compiling until it is added.
        val messageAlignment = when (message) {
            is MessageContent.IncomingMessage -> Alignment.LEADING
            is MessageContent.OutgoingMessage -> Alignment.TRAILING
        }
        setChatBubbleShape(alignment = messageAlignment)
        // Both branches set the size explicitly in pixels from a dimension resource, so a reused
        // bubble never keeps the size from an earlier message.
        if (isSticker(text = message.text)) {
            description.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.textSizeMedium)
            )
        } else {
            description.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.textSizeSmall)
            )
        }
    }

    private fun setChatBubbleShape(alignment: Alignment) {
        description.apply {

            when (alignment) {
                Alignment.LEADING -> {
                    setBackgroundResource(R.drawable.background_message_bubble_incoming)
                    setTextColor(ContextCompat.getColor(this@MessageBubble.context, R.color.colorLabelPrimary))
                }
                Alignment.TRAILING -> {
                    setBackgroundResource(R.drawable.background_message_bubble_outgoing)
                    setTextColor(ContextCompat.getColor(this@MessageBubble.context, R.color.colorLabelOnTintPrimary))
                }
            }
        }
    }
}
