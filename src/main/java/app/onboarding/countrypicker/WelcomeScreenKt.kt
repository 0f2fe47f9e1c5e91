/*
 * Builds the welcome bottom sheet: a title, two tappable account cards side by side whose taps go
 * to caller-supplied callbacks, and an optional referral banner beneath them.
 * showWelcomeBottomSheet lays out the sheet and has showAccountCard build each card by wrapping
 * CountryFlagContent in a ClickableElevatedCard. The referral text arrives as a Flow;
 * showReferralMessageIfPresent collects it as Compose state and calls showReferralCard only for a
 * non-blank value. showReferralCard measures its card to place a radial gradient, so the first
 * frame uses the 1x1 starting size until measurement triggers recomposition.
 */
package app.onboarding.countrypicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import app.ui.bottomsheet.BottomSheetDecoration
import app.buttons.ClickableElevatedCard
import app.ui.components.Text
import app.ui.components.WelcomeTitle
import com.solsario.app.R
import kotlinx.coroutines.flow.Flow

@Composable
fun showReferralCard(text: String) {
	val imageSize = dimensionResource(R.dimen.enter_phone_number_card_image_size)
	// The outer Box lets the illustration overlap the card at TopEnd; because the card gets its
	// own extra top padding, the image rises above the card's top edge by that amount.
	Box(
		modifier = Modifier
			.padding(top = dimensionResource(R.dimen.small))
	) {
		// Measured card size, used to place the radial gradient.
		var cardSize by remember { mutableStateOf(IntSize(1, 1)) }
		val shape = RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))

		// onSizeChanged comes first in the chain, so the recorded size includes the padding below
		// it. The gradient's vertical center and radius scale with that size, e.g. a 900x300 px
		// card gives center y 100 and radius 300.
		Box(
			modifier = Modifier
				.onSizeChanged { size ->
					cardSize = size
				}
				.padding(top = dimensionResource(R.dimen.small))
				.shadow(dimensionResource(R.dimen.elevationLow), shape)
				.background(Color(0xFF6500B7))
				.background(
					Brush.radialGradient(
						colors = listOf(Color(0x4DC66AFF), Color(0x00FFFFFF)),
						center = Offset(cardSize.width - imageSize.value, cardSize.height / 3f),
						radius = cardSize.width / 3f,
					)
				)
				.clip(shape)
		) {
			// The end padding equals the image size so the text does not run under the
			// illustration drawn over the card's right side.
			Text(
				text = text,
				modifier = Modifier
					.padding(
						start = dimensionResource(R.dimen.standard),
						top = dimensionResource(R.dimen.standard),
						end = imageSize,
						bottom = dimensionResource(R.dimen.standard),
					),
				color = colorResource(R.color.colorLabelOnTintPrimary),
			)
		}
		// Drawn after the card, so it sits on top of it; the message text doubles as its content
		// description.
		Image(
			painter = painterResource(id = R.drawable.illustration_referral_card),
			contentDescription = text,
			modifier = Modifier
				.align(Alignment.TopEnd)
				.size(imageSize)
		)
	}
}

@Composable
fun showWelcomeBottomSheet(
	onPersonalAccountTap: () -> Unit,
	onBusinessAccountTap: () -> Unit,
	loginScreenReferralCardMessage: Flow<String?>,
) {
	Column(
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		BottomSheetDecoration(
			colorResource(id = R.color.colorBackgroundPrimary),
			dimensionResource(R.dimen.radiusLarge),
			dimensionResource(R.dimen.welcomeScreenBottomSheetMaxWidth),
		) {
			Column(
				modifier = Modifier
					.navigationBarsPadding()
					.padding(
						start = dimensionResource(R.dimen.standard),
						top = dimensionResource(R.dimen.standard),
						end = dimensionResource(R.dimen.standard),
						bottom = dimensionResource(R.dimen.large),
					),
			) {
				WelcomeTitle(
					stringResource(R.string.welcomeScreenTitle),
					Modifier.padding(vertical = dimensionResource(R.dimen.standard)),
				)

				Row(
					modifier = Modifier
						.fillMaxWidth()
				) {
					// Both cards take equal weight, and aspectRatio 0.8 makes each taller than
					// wide: a card 160 wide is 200 tall.
					showAccountCard(
						modifier = Modifier.weight(0.5f).aspectRatio(0.8f),
						icon = painterResource(id = R.drawable.ic_account),
						label = stringResource(id = R.string.welcomeScreenPersonalAccountCard),
						iconTint = colorResource(id = R.color.colorTintPrimary),
						testTag = "PersonalAccountCard",
						onTap = onPersonalAccountTap,
					)
					Spacer(modifier = Modifier.width(dimensionResource(R.dimen.mini)))
					// Unlike the personal card, this one passes a null tint to CountryFlagContent.
					showAccountCard(
						modifier = Modifier.weight(0.5f).aspectRatio(0.8f),
						icon = painterResource(id = R.drawable.ic_business_shop),
						label = stringResource(id = R.string.welcomeScreenBusinessAccountCard),
						iconTint = null,
						testTag = "BusinessAccountCard",
						onTap = onBusinessAccountTap,
					)
				}
				// Placed after the card row, so any referral banner appears below the account
				// choices.
				showReferralMessageIfPresent(loginScreenReferralCardMessage)
			}
		}
	}
}

@Composable
fun showAccountCard(
	modifier: Modifier,
	onTap: () -> Unit,
	icon: Painter,
	iconTint: Color? = null,
	testTag: String,
	label: String,
) {
	// The test tag is reused as the card's log tag.
	ClickableElevatedCard(
		modifier = modifier,
		onClick = onTap,
		logTag = testTag,
		elevation = dimensionResource(id = R.dimen.elevationLow),
		shape = RoundedCornerShape(dimensionResource(R.dimen.radiusMedium)),
	) {
		CountryFlagContent(
			painter = icon,
			countryName = label,
			tint = iconTint
		)
	}
}

@Composable
fun showReferralMessageIfPresent(loginScreenReferralCardMessage: Flow<String?>) {
	// Collection starts from null, so nothing is drawn until the flow emits; a later null emission
	// hides the banner again.
	val referralCardMessage = loginScreenReferralCardMessage.collectAsState(null).value
	// Blank strings such as "" or "  " are treated like null and produce no card.
	referralCardMessage?.takeIf { it.isNotBlank() }?.let {
		showReferralCard(it)
	}
}
