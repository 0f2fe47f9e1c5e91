/*
 * Shows transfer requests as cards, each with the counterparty name, the formatted amount and an
 * optional message. A request with media shows its first media image, loaded by Glide, in place of
 * the counterparty avatar. Callers replace items and then call a notify method themselves.
 */
package wv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.transactions.items.TransferRequest
import com.bumptech.glide.Glide
import bindings.MoneyRequestCardBinding as MoneyRequestCardViewBinding
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.styles.views.Avatar

class MoneyRequestsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class RequestViewHolder(val binding: MoneyRequestCardViewBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Assigning items does not refresh the list. The caller must notify the adapter afterwards.
     */
    var items: List<TransferRequest> = emptyList()
    var onItemClick: (TransferRequest) -> Unit = {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RequestViewHolder.
        val holder: RequestViewHolder = holder as RequestViewHolder
        val item: TransferRequest = this.items[position]
        val binding: MoneyRequestCardViewBinding = holder.binding
        binding.captionText.text = item.counterparty.primaryDisplayName
        binding.titleText.text = item.amount.formatted()
        // A null message leaves the subtitle empty.
        binding.subtitleText.text = item.message?.text
        val mediaList: List<Media> = item.media
        val hasMedia: Boolean = mediaList.isNotEmpty()
        val cardView: View = binding.card
        val imageView: Avatar = binding.avatar
        // Both branches set both visibilities, so a recycled holder never keeps the other branch's
        // card or avatar state.
        if (hasMedia) {
            cardView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            val imageView2: ImageView = binding.icon
            Glide.with(imageView2).load(mediaList.first().uriString).into(imageView2)
        } else {
            imageView.visibility = View.VISIBLE
            cardView.visibility = View.GONE
            imageView.setEntity(item.counterparty)
        }
        // A new listener is attached on every bind, so a recycled row always refers to its current
        // item.
        binding.container.setOnClickListener(MoneyRequestClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RequestViewHolder(MoneyRequestCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return this.items.size
    }
}
