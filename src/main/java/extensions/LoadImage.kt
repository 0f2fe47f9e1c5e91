package extensions

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.listitems2.ImageViewListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.solsario.app.R

/**
 * The loadImage member ImageItemDelegate calls (the first commit's app/extensions/ImageLoader does
 * the same through Glide's internals): the item's uri, with its authorization headers when given,
 * a tinted spinner while loading, the thumbnail first, and a centre crop when forced.
 */
fun loadImage(target: AppCompatImageView, req: ImageViewListItem, context: Context) {
    val headers = req.authorizationHeaders
    val model: Any? = if (headers == null) {
        req.uri
    } else {
        val builder = LazyHeaders.Builder()
        headers.forEach { (key, value) -> builder.addHeader(key, value) }
        GlideUrl(req.uri.toString(), builder.build())
    }
    val progressDrawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(context.getColor(R.color.colorTintPrimary))
        start()
    }
    var request = Glide.with(target).load(model)
        .placeholder(progressDrawable)
        .thumbnail(Glide.with(target).load(req.thumbnailUri))
    if (req.forceCenterCrop) {
        request = request.centerCrop()
    }
    request.into(target)
}
