/*
 * Composes the details area of a transaction. TransactionDetailsSection draws an optional header
 * row from the summary through TransactionHeaderRow. It then draws the media, either as one
 * full-width image or as a MediaRow when there are several items. The current user's avatar
 * arrives as a Flow and is collected only inside the header row.
 */
package app.transactions.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.solsario.app.R
import profile.UserProfile as AvatarDisplayable
import app.models.TransactionDetails
import app.transactions.items.MessageContent
import app.buttons.SymbolAvatar as AvatarImageComposable
import kotlinx.coroutines.flow.Flow
import okhttp3.Headers.Companion.toHeaders

@Composable
fun TransactionDetailsSection(
    transaction: TransactionDetails,
    avatarDisplayable: Flow<AvatarDisplayable?>,
) {
    (transaction.summary)?.let { summary ->
        TransactionHeaderRow(summary, transaction, avatarDisplayable)
    }

    // An empty media list is treated like no media: takeUnless turns it into null, so neither the
    // spacer nor any image is composed.
    transaction.media.takeUnless { it.isEmpty() }?.let { media ->
        Spacer(Modifier.height(dimensionResource(R.dimen.small)))
        // A lone item is drawn as one full-width, cropped image with rounded corners. Two or more
        // items go to MediaRow.
        if (media.size == 1) {
            val firstMedia = media.first()
            val context = LocalContext.current
            // Null per-item headers become an empty map before being converted to OkHttp headers
            // and attached to the image request.
            SubcomposeAsyncImage(
                ImageRequest.Builder(context).data(firstMedia.uri).headers(
                    (firstMedia.headers.orEmpty()).toHeaders()
                ).build(), "",
                Modifier.padding(horizontal = dimensionResource(R.dimen.standard)).fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge))),
                contentScale = ContentScale.Crop,
                loading = mediaImageComposable
            )
        } else {
            MediaRow(
                media = media,
                startPadding = 0.dp,
                itemWidth = dimensionResource(R.dimen.transaction_view_image_height),
                spacing = dimensionResource(R.dimen.small),
                itemHeight = dimensionResource(R.dimen.radiusXXLarge),
            )
        }
    }
}

@Composable
fun TransactionHeaderRow(
    message: MessageContent,
    details: TransactionDetails,
    currentUserAvatarDisplayable: Flow<AvatarDisplayable?>,
) {
    // The avatar's side follows the message direction. Incoming messages put the counterparty's
    // avatar before the text, and outgoing messages put the current user's avatar after it. The
    // text has weight without fill, so it takes only the width it needs.
    Row(
        Modifier.fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.standard))
            .padding(top = dimensionResource(R.dimen.medium)),
    ) {
        if (message is MessageContent.IncomingMessage) {
            AvatarImageComposable(
                Modifier.size(dimensionResource(R.dimen.standard)),
                details.counterparty,
            )
        }

        MessageText(
            message,
            Modifier.padding(horizontal = dimensionResource(R.dimen.micro)).weight(1f, fill = false),
        )

        if (message is MessageContent.OutgoingMessage) {
            AvatarImageComposable(
                Modifier.size(dimensionResource(R.dimen.standard)),
                currentUserAvatarDisplayable.collectAsState(null).value,
            )
        }
    }
}
