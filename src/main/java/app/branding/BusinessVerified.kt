/*
 * Builds a Compose screen that prompts a business account to finish setup and get verified. A
 * weighted scrolling column holds the title, subtitle and an elevated card, and the action button
 * sits below it. The card stacks a preview of the business (VerifiedBusinessCard) above the setup
 * section. VerifiedBusinessCard measures itself and feeds that size back into its radial gradient,
 * so the gradient is rebuilt after layout. An optional cover photo loaded with Coil sits under a
 * mask layer, and the avatar, name, verified icon and caption are centered over it.
 */
package app.branding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import app.buttons.BodyText
import app.buttons.CaptionText
import app.buttons.ElevatedCard
import app.buttons.PrimaryActionButton
import app.buttons.SymbolAvatar
import app.components.ThemedText
import app.util.resourceTestTag as resourceTag
import theme.LocalTypography
import app.business.CompleteSetupSection
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.solsario.app.R
import com.solsario.app.features.user.models.BusinessAccount

/**
 * Half-transparent black shadow, one pixel down with a small blur, keeps the white name text
 * readable over any photo or gradient.
 */
val cardBorder = Shadow(color = Color(0x7f000000),
    offset = Offset(0.0f, 1.0f),
    blurRadius = 2.0f)

/**
 * onClick defaults to a no-op and is only forwarded to the bottom button.
 */
@Composable
fun CompleteSetupContent(
    businessProfile: BusinessAccount,
    onClick: () -> Unit = {},
) {

    Column(modifier = Modifier.padding(dimensionResource(R.dimen.standard))) {
        // Weight 1 gives the scrolling part all height left after the button, so the button stays
        // visible while the content above it scrolls.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).weight(1.0f)) {
            BodyText(text = stringResource(R.string.businessGetVerifiedTitle))

            ThemedText(
                text = stringResource(R.string.businessGetVerifiedSubtitle),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.tiny)),
            )

            ElevatedCard(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.medium)),
            ) {
                Column {

                    VerifiedBusinessCard(businessAccount = businessProfile)

                    CompleteSetupSection(modifier = Modifier.padding(dimensionResource(R.dimen.standard)))
                }
            }
        }

        // One string resource supplies the visible label, the content description and, through
        // resourceTag, the log tag.
        PrimaryActionButton(onClick,
            logTag = resourceTag(R.string.completeSetupCTAButton),
            text = stringResource(R.string.completeSetupCTAButton),
            modifier = Modifier.fillMaxWidth(1.0f),
            contentDescription = stringResource(R.string.completeSetupCTAButton))
    }
}

/**
 * Draws a 16:9 box in three layers: the gradient background, the optional cover photo, then a
 * tinted column with the centered identity content.
 */
@Composable
fun VerifiedBusinessCard(businessAccount: BusinessAccount) {

    // Measured card size, used to place and scale the radial gradient.
    val size = remember { mutableStateOf(IntSize(1, 1)) }
    // Remembered against the state object, so the same callback is passed on each recomposition;
    // writing size.value recomposes this function and rebuilds the brush.
    val onSizeChanged = remember(size) {
        { intSize: IntSize ->
            size.value = intSize
        }
    }

    val cardGradient = listOf(
        colorResource(id = R.color.businessGetVerifiedCardGradientMid),
        colorResource(id = R.color.businessGetVerifiedCardGradientMidSecond),
        colorResource(id = R.color.businessGetVerifiedCardGradientEnd),
    )

    // Starting from 1x1, the first frame gets a tiny gradient; once measured, a 320x180 card gets
    // center (160, 54) and radius 256.
    val cardModifier = Modifier
        .onSizeChanged(onSizeChanged)
        .background(brush = Brush.radialGradient(cardGradient,
            center = Offset(x = size.value.width * 0.5.toFloat(),
                y = size.value.height * 0.3.toFloat()),
            radius = size.value.width * 0.8.toFloat()))
        .aspectRatio(16f / 9f)

    Box(cardModifier) {
        val coverPhotoUrl = businessAccount.coverPhotoUrl

        // A null or empty URL skips the image, so the gradient shows through the mask instead.
        if (!coverPhotoUrl.isNullOrEmpty())
            // Crop scales the photo to fill the whole box, trimming whichever edges overflow.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(businessAccount.coverPhotoUrl).build(),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight())

        // This column fills the box and paints coverMask over the photo or gradient, then centers
        // its children both ways.
        Column(modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.coverMask)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // The avatar is clipped to a circle, and its shadow uses the same circle shape.
            SymbolAvatar(profile = businessAccount,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.xLarge))
                    .clip(CircleShape)
                    .shadow(dimensionResource(R.dimen.supperMicro), CircleShape))

            Row(modifier = Modifier.padding(top = dimensionResource(R.dimen.mini)),
                verticalAlignment = Alignment.CenterVertically) {

                // A null display name becomes an empty string inside the username template.
                Text(
                    text = stringResource(R.string.commonUsernameTemplate,
                        businessAccount.displayName ?: ""),
                    color = colorResource(R.color.white100),
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.supperMicro)),
                    style = LocalTypography.current.title.copy(shadow = cardBorder))

                Icon(painter = painterResource(R.drawable.ic_verified),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(R.dimen.small)),
                    tint = colorResource(R.color.white100))

            }

            CaptionText(text = stringResource(R.string.verifiedbusiness),
                color = colorResource(id = R.color.white60),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.tiny)))
        }
    }
}
