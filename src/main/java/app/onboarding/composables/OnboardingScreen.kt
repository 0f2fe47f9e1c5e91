/*
 * Builds an onboarding bottom sheet in Jetpack Compose: a circular back button, a title, a
 * horizontal strip of avatar images, a column of feature cards and a sign-up button.
 * OnboardingScreen lays out the sheet, draws each avatar with AvatarImage and draws each card with
 * FeatureRow. The only input that changes over time is cardCopyFlow, which is collected as state
 * so the sheet recomposes when new copy arrives. Taps leave the screen only through the two
 * callbacks, and no other state is kept here.
 */
package app.onboarding.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.flow.Flow
import app.compose.bottomsheet.BottomSheetDecoration
import app.buttons.BodyText
import app.buttons.PrimaryActionButton
import app.compose.components.TitleText
import app.compose.tappable.tappableWithLog
import com.solsario.app.R

@Composable
fun OnboardingScreen(
    avatarsList: List<String>,
    cardCopyFlow: Flow<String>,
    onBackTapped: () -> Unit,
    onSignupButtonTapped: () -> Unit,
) {
    Column {
        BottomSheetDecoration(
            colorResource(R.color.colorBackgroundElevated),
            dimensionResource(id = R.dimen.radiusLarge),
        ) {
            Column {
                // Padding comes before size and background, so the small margin lies outside the
                // button's circle. RoundedCornerShape(50) means 50 percent corners, which turns
                // the square background into a circle. The label string is passed to
                // tappableWithLog together with the back callback.
                Box(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.small))
                        .size(dimensionResource(id = R.dimen.medium))
                        .tappableWithLog("NewWelcomeScreenBackButton") { onBackTapped() }
                        .background(colorResource(R.color.colorBackgroundSecondary), RoundedCornerShape(50)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_back),
                        contentDescription = stringResource(id = R.string.commonBackLabel),
                        modifier = Modifier.size(dimensionResource(id = R.dimen.mini)),
                        tint = colorResource(R.color.colorLabelPrimary),
                    )
                }
                TitleText(
                    stringResource(id = R.string.enhancedBusinessOnboardingViewTitle),
                    Modifier.padding(bottom = dimensionResource(id = R.dimen.standard)),
                    TextAlign.Center,
                )
                // The start padding shifts the strip, and align centres it within the column
                // whenever the avatars are narrower than the sheet.
                LazyRow(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.smallTiny),
                            bottom = dimensionResource(id = R.dimen.standard),
                        )
                        .align(Alignment.CenterHorizontally),
                ) {
                    // Each string in avatarsList becomes one AvatarImage, composed lazily as it
                    // scrolls into view. An empty list gives an empty strip that still keeps its
                    // bottom padding.
                    items(avatarsList) {
                        AvatarImage(it)
                    }
                }
                // Until the flow emits, cardCopy holds the empty initial value. Collection is tied
                // to this composition and stops when the composition leaves.
                val cardCopy by cardCopyFlow.collectAsState(initial = "")
                // The gift row is only shown once there is card copy to display
                if (cardCopy.isNotEmpty()) {
                    FeatureRow(R.drawable.ic_gift, cardCopy)
                }
                FeatureRow(R.drawable.ic_bank, stringResource(id = R.string.enhancedBusinessOnboardingCashOutCardTitle))
                // Passing true for showInfo adds the trailing info icon to this card only.
                FeatureRow(R.drawable.ic_lock, stringResource(id = R.string.enhancedBusinessOnboardingEmiratesIdCardTitle), true)
                // The arguments are positional: the tap callback, a label string, the modifier,
                // and then the button text from resources.
                PrimaryActionButton(
                    { onSignupButtonTapped() },
                    "EnhancedBusinessOnboardingCardView",
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.standard),
                            top = dimensionResource(id = R.dimen.standard),
                            end = dimensionResource(id = R.dimen.standard),
                            bottom = dimensionResource(id = R.dimen.medium),
                        ),
                    stringResource(id = R.string.enhancedBusinessOnboardingViewButtonTitle),
                )
            }
        }
    }
}

@Composable
fun AvatarImage(
    avatar: String,
) {
    // The avatar string is given to Coil as the request data. Crop fills the square before the
    // circular clip, so non-square images are trimmed rather than letterboxed.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(avatar).build(),
        contentDescription = "",
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.standard))
            .clip(RoundedCornerShape(50)),
        contentScale = ContentScale.Crop,
    )
    // The spacer is emitted inside the same lazy item as its image, so a gap follows every avatar,
    // including the last one.
    Spacer(Modifier.size(dimensionResource(id = R.dimen.smallTiny)))
}

@Composable
fun FeatureRow(@DrawableRes resId: Int, text: String, showInfo: Boolean = false) {
    // The first padding sets the margin between stacked cards. Shadow and background share the
    // same rounded shape, so the shadow follows the corners. The last padding insets the content
    // inside the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.standard),
                top = dimensionResource(id = R.dimen.tiny),
                end = dimensionResource(id = R.dimen.standard),
            )
            .shadow(
                dimensionResource(id = R.dimen.cardElevation),
                RoundedCornerShape(dimensionResource(id = R.dimen.radiusLarge)),
            )
            .background(
                colorResource(R.color.colorBackgroundElevatedHigh),
                RoundedCornerShape(dimensionResource(id = R.dimen.radiusLarge)),
            )
            .padding(dimensionResource(id = R.dimen.standard)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The feature text doubles as the icon's content description.
        Image(
            painter = painterResource(id = resId),
            contentDescription = text,
            modifier = Modifier.size(dimensionResource(id = R.dimen.medium)),
            colorFilter = ColorFilter.tint(colorResource(R.color.colorTintPrimary)),
        )
        // weight(1f) gives the text all the width left after the leading icon and the optional
        // info icon. Long text therefore wraps instead of pushing the info icon out of the row.
        BodyText(text, Modifier.weight(1.0f).padding(start = dimensionResource(id = R.dimen.small)))
        if (showInfo) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.passcodeCircleSize)),
                tint = colorResource(R.color.colorLabelPlaceholder),
            )
        }
    }
}
