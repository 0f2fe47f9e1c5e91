/*
 * Draws a circular avatar for a profile. It shows the remote image when a URL is set and loading
 * has not failed. Otherwise it shows a tinted circle with the profile's text symbol or icon. The
 * circle's measured size is kept in remembered state, and that size picks the text style on the
 * next composition.
 */
package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.profile.UserProfile
import app.ui.state.CardLabel
import app.tint.pickTintColor
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.solsario.app.R
import kotlin.math.max

@Composable
fun SymbolAvatar(modifier: Modifier, profile: UserProfile?) {
    val density = LocalDensity.current
    // Written by onSizeChanged below; it starts at 0.dp, so the first pass uses the smallest text
    // style until layout reports a size.
    val size = remember { mutableStateOf(0.dp) }
    if (profile == null) {
        return
    }
    if (!profile.avatarUrl.isNullOrEmpty()) {
        val result = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).data(
                profile.avatarUrl
            ).apply {
                // The URL itself is the memory cache key, so requests for the same URL share one
                // cache entry.
                memoryCacheKey(profile.avatarUrl)
            }.build()
        )
        Image(
            painter = result,
            contentDescription = "",
            modifier = modifier.clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // Loading and success stop here; only an Error state falls through, and the fallback
        // circle is then drawn after the failed image.
        if (result.state !is AsyncImagePainter.State.Error) {
            return
        }
    }

    val symbol = profile.symbol
    val sizeModifier = modifier
        .onSizeChanged {
            // The larger side decides; for example, 96 by 120 px at density 2 is stored as 60.dp.
            val maxSize = max(it.height, it.width)
            val sizeFromPx = with(density) { maxSize.toDp() }
            size.value = sizeFromPx
        }
    val colorId = when (symbol) {
        is CardLabel.Text -> {
            pickTintColor(profile)
        }
        is CardLabel.Icon -> {
            symbol.backgroundColorRes
        }
    }
    Box(
        modifier = sizeModifier.background(
            color = colorResource(id = colorId),
            shape = CircleShape
        ),
        contentAlignment = Alignment.Center
    ) {
        when (symbol) {
            is CardLabel.Text -> {
                when {
                    // At or above avatarXXLarge the text is a heading, and strictly above
                    // avatarStandard it is a caption. Anything smaller, including the initial
                    // 0.dp, uses themed text.
                    size.value >= dimensionResource(id = R.dimen.avatarXXLarge) -> {
                        HeadingText(
                            text = symbol.text,
                            color = colorResource(id = R.color.colorLabelOnTintPrimary),
                        )
                    }
                    size.value > dimensionResource(id = R.dimen.avatarStandard) -> {
                        CaptionText(

                            text = symbol.text,
                            color = colorResource(id = R.color.colorLabelOnTintPrimary),

                            )
                    }
                    else -> {
                        ThemedText(
                            text = symbol.text,
                            color = colorResource(id = R.color.colorLabelOnTintPrimary),
                        )
                    }
                }
            }
            is CardLabel.Icon -> {
                // Without its own tint, the icon uses the same on-tint label colour as the text.
                Icon(
                    painter = painterResource(id = symbol.icon),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(id = symbol.sizeRes)),
                    tint = colorResource(id = symbol.tint ?: R.color.colorLabelOnTintPrimary)
                )
            }
        }
    }
}
