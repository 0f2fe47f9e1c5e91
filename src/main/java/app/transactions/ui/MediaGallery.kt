/*
 * Lays out a list of media as a horizontally scrolling row of rounded, cropped thumbnails.
 * MediaRow gives the lazy row its spacing and insets. It hands each item, with the chosen width
 * and height, to MediaThumbnail, which loads the item's URI asynchronously along with any request
 * headers the item carries.
 */
package app.transactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.solsario.app.R
import com.solsario.app.features.transactions.models.Media
import okhttp3.Headers.Companion.toHeaders

@Composable
fun MediaRow(
    modifier: Modifier = Modifier,
    media: List<Media>,
    startPadding: Dp,
    itemWidth: Dp,
    spacing: Dp = dimensionResource(R.dimen.tiny),
    itemHeight: Dp = dimensionResource(R.dimen.radiusMedium)
) {
    // The leading content inset is the standard dimension plus startPadding. With a startPadding
    // of 8dp, the first thumbnail sits 8dp further in than the trailing inset.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.tiny)),
        contentPadding = PaddingValues(
            start = dimensionResource(R.dimen.standard) + startPadding,
            end = dimensionResource(R.dimen.standard)
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // Each item is keyed by its URI, so URIs must be unique within the list; a repeated key
        // makes the lazy row throw.
        items(media, key = { it.uri }) { mediaItem ->
            MediaThumbnail(
                mediaItem,
                itemWidth = itemWidth,
                itemHeight = itemHeight
            )
        }
    }
}


@Composable
fun MediaThumbnail(mediaItem: Media, itemWidth: Dp, itemHeight: Dp) {
    // The corner radius is taken from itemHeight, while only itemWidth sets the thumbnail's size.
    val shape = RoundedCornerShape(itemHeight)
    val modifier = Modifier
        .width(itemWidth)
        .clip(shape)
    // A media item with null headers sends an empty header set. The placeholder shows while the
    // image loads, and Crop fills the bounds by cutting off overflow.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(mediaItem.uri)
            .headers((mediaItem.headers ?: emptyMap()).toHeaders())
            .build(),
        contentDescription = "",
        modifier = modifier,
        placeholder = MediaPlaceholder,
        contentScale = ContentScale.Crop
    )
}
