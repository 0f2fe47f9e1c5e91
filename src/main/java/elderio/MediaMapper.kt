package elderio

import android.net.Uri
import app.api.inputs.MediaType
import app.graphql4.MediaFragment
import com.solsario.app.features.transactions.models.Media

/**
 * The attachment to show; a token, when there is one, goes along as the bearer header the media
 * server asks for. A media type this app does not know gives null.
 */
fun MediaFragment.toMedia(token: String?): Media? {
    val mediaType = when (type) {
        MediaType.IMAGE -> app.transactions.items.MediaType.IMAGE
        MediaType.GIF -> app.transactions.items.MediaType.GIF
        else -> return null
    }
    val headers = token?.takeIf { it.isNotEmpty() }?.let { mapOf("Authorization" to "Bearer $it") }
    return Media(mediaType, Uri.parse(url), headers)
}
