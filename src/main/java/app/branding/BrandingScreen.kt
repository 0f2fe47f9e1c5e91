/*
 * Renders a preview of a business's branding (cover photo, name and avatar) from a Flow of the
 * account, so what is shown follows the latest emitted BusinessAccount. BrandingContent places
 * TitleSection above a ConstraintLayout whose pieces are each anchored to the parent or to an
 * earlier piece through constraint refs. BusinessAvatar chooses between an upload placeholder and
 * SymbolAvatar by the profile picture URL. These composables change no state themselves: cover
 * taps go to onCoverPhotoTap and avatar taps to onProfilePhotoTap, so the screen only updates when
 * the caller emits a new account on the flow.
 */
package app.branding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.business.BusinessHeaderBrandingButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.solsario.app.R
import com.solsario.app.features.user.models.BusinessAccount
import app.buttons.BodyText
import app.buttons.ElevatedCard
import app.buttons.SymbolAvatar
import app.buttons.HeadlineText as WalletHeadline
import gradients.GradientBackgroundModifier
import gradients.GradientMaskModifier
import kotlinx.coroutines.flow.Flow
import theme.LocalAppTypography
import tracking.tappableWithLog

/**
 * Takes the account as a Flow rather than a value, so recomposition follows each emission; a null
 * account renders the empty state, with upload actions, a placeholder avatar and a blank name.
 */
@Composable
fun BrandingContent(
    businessStateFlow: Flow<BusinessAccount?>,
    onProfilePhotoTap: () -> Unit,
    onCoverPhotoTap: () -> Unit,
) {
    // Column stacks the title block over the constraint layout; its padding also insets everything
    // TitleSection emits.
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.small),
            vertical = dimensionResource(R.dimen.medium)
        )
    ) {
        // TitleSection has no container of its own, so its two text items become direct children
        // of this Column.
        TitleSection()
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Seven refs are destructured, one per constrained child; avatarEdit is only attached
            // when the edit badge is composed.
            val (header, description, coverPhoto, coverActions, coverPreview, avatar, avatarEdit) = createRefs()

            // Coloured header band. It and the description both link to parent top, so the centred
            // description text sits on top of this band.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.xxxLarge))
                    .background(
                        colorResource(R.color.colorLabelPrimary),
                        RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge))
                    )
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    }
            )
            WalletHeadline(
                text = stringResource(R.string.customBrandingScreenPreviewDescription),
                color = colorResource(R.color.colorLabelOnTintPrimary),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.small))
                    .constrainAs(description) {
                        top.linkTo(parent.top)
                    },
                textAlign = TextAlign.Center,
            )

            // initial = null means the first frame, before the flow emits, shows the same empty
            // state as an account with no photos.
            val businessState = businessStateFlow.collectAsState(initial = null).value

            // A null or empty coverPhotoUrl still lays out the 16:9 area, so the gradient
            // modifiers give the cover a visible background even when there is no image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(businessState?.coverPhotoUrl)
                    .build(),
                contentDescription = stringResource(R.string.customBrandingScreenPreviewBackgroundUpload),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge)))
                    .then(
                        GradientBackgroundModifier(
                            listOf(
                                colorResource(R.color.backgroundGradient1),
                                colorResource(R.color.backgroundGradient2),
                                colorResource(R.color.backgroundGradient3),
                            )
                        )
                    )
                    .then(
                        GradientMaskModifier(
                            listOf(
                                colorResource(R.color.coverMask),
                                colorResource(R.color.colorTransparent),
                            ),
                            0f,
                            0.5f
                        )
                    )
                    .constrainAs(coverPhoto) {
                        // Cover starts below the description text, not below the header band, so
                        // its top edge depends on the text's measured height.
                        top.linkTo(description.bottom)
                    }
                    .tappableWithLog("CoverPhoto") { onCoverPhotoTap() },
                contentScale = ContentScale.Crop,
            )

            // Action row is pinned inside the cover photo's bottom-end corner by linking both its
            // bottom and its end to the cover.
            Row(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.small))
                    .constrainAs(coverActions) {
                        bottom.linkTo(coverPhoto.bottom)
                        end.linkTo(coverPhoto.end)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Upload action until a cover photo is set, change action afterwards
                if (businessState?.coverPhotoUrl.isNullOrEmpty()) {
                    // Null account, null URL and empty URL all count as no cover, e.g.
                    // coverPhotoUrl = "" gives the plus-icon upload button. Both branches call the
                    // same onCoverPhotoTap.
                    BusinessHeaderBrandingButton(
                        R.string.customBrandingScreenPreviewBackgroundUpload,
                        R.drawable.ic_plus,
                        onCoverPhotoTap
                    )
                } else {
                    BusinessHeaderBrandingButton(
                        R.string.businessProfileScreenActionChangeBranding,
                        R.drawable.ic_repeat,
                        onCoverPhotoTap
                    )
                }
            }

            // Card holding the business name, placed directly under the cover photo.
            ElevatedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(coverPreview) {
                        top.linkTo(coverPhoto.bottom)
                    },
            ) {
                // orEmpty turns a missing account or name into a blank label rather than the text
                // "null".
                Text(text = businessState?.name.orEmpty())
            }

            // RoundedCornerShape(50) is 50 percent corners; on this square avatarXLarge size that
            // makes a circle.
            ElevatedCard(
                elevation = dimensionResource(R.dimen.elevationLow),
                shape = RoundedCornerShape(50),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.avatarXLarge))
                    .background(colorResource(R.color.colorLabelOnTintPrimary), RoundedCornerShape(50))
                    .constrainAs(avatar) {
                        // Linking both top and bottom to coverPreview.top centres the avatar on
                        // the card's top edge, so it straddles the cover and the card.
                        top.linkTo(coverPreview.top)
                        bottom.linkTo(coverPreview.top)
                        start.linkTo(coverPreview.start)
                    },
            ) {
                // The avatar content gets its own click handler, so a tap reaches
                // onProfilePhotoTap either here or through the edit badge.
                BusinessAvatar(businessState, onProfilePhotoTap)
            }

            // Edit badge over the avatar, shown once a profile picture is set
            if (!businessState?.profilePictureUrl.isNullOrEmpty()) {
                // padding(top) comes before size, so the badge circle is shifted down by the tiny
                // spacing from the avatar's top edge while staying the avatarSmall size.
                Box(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.tiny))
                        .size(dimensionResource(R.dimen.avatarSmall))
                        .background(colorResource(R.color.white100), CircleShape)
                        .constrainAs(avatarEdit) {
                            // Anchored to the avatar's top-end corner, so it moves with the avatar
                            // wherever the card places it.
                            top.linkTo(avatar.top)
                            end.linkTo(avatar.end)
                        }
                        .shadow(dimensionResource(R.dimen.elevationLow), CircleShape)
                        .tappableWithLog(
                            ak.z(R.string.customBrandingScreenPreviewUnploadAvatar),
                            onProfilePhotoTap
                        )
                ) {
                    // Reuses the repeat icon from the cover's change action, tinted black.
                    Image(
                        modifier = Modifier.padding(dimensionResource(R.dimen.supperMicro)),
                        painter = painterResource(R.drawable.ic_repeat),
                        colorFilter = ColorFilter.tint(colorResource(R.color.black100)),
                        contentDescription = stringResource(R.string.customBrandingScreenPreviewUnploadAvatar),
                    )
                }
            }
        }
    }
}

/**
 * Emits two text items with no wrapping layout, so the caller's layout decides how they are
 * arranged.
 */
@Composable
fun TitleSection() {
    BodyText(
        stringResource(R.string.customBrandingScreenTitle),
        Modifier
            .padding(
                start = dimensionResource(R.dimen.tiny),
                top = dimensionResource(R.dimen.standard),
                end = dimensionResource(R.dimen.tiny)
            )
    )

    // Bottom padding of medium separates the description from the preview below.
    WalletHeadline(
        stringResource(R.string.customBrandingScreenDescription),
        Modifier
            .padding(
                start = dimensionResource(R.dimen.tiny),
                top = dimensionResource(R.dimen.tiny),
                end = dimensionResource(R.dimen.tiny),
                bottom = dimensionResource(R.dimen.medium)
            )
    )
}

/**
 * account may be null; the null case falls into the placeholder branch.
 */
@Composable
fun BusinessAvatar(
    account: BusinessAccount?,
    onClick: () -> Unit,
) {
    // isNullOrEmpty treats a null account, a null URL and an empty URL alike, so SymbolAvatar only
    // runs when a non-empty picture URL exists.
    if (account?.profilePictureUrl.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .tappableWithLog("BusinessBrandingAvatar", onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty contentDescription is given because the caption text below already labels
            // this icon.
            Image(
                painter = painterResource(R.drawable.ic_photo),
                contentDescription = "",
            )
            // The caption style is copied with a fixed 10sp size so the label fits inside the
            // avatar circle.
            Text(
                text = stringResource(R.string.customBrandingScreenPreviewUnploadAvatar),
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.tiny)),
                color = colorResource(R.color.colorLabelPrimary),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.caption.copy(fontSize = 10.sp)
            )
        }
    } else {
        // Here account is non-null at runtime, since a null account yields a null URL and takes
        // the branch above.
        SymbolAvatar(
            Modifier
                .fillMaxSize()
                .tappableWithLog("Avatar", onClick),
            account
        )
    }
}
