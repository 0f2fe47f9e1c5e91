/*
 * Defines a composable lambda that lays out a padded column. The top row holds a caption beside a
 * looping animation, and a secondary-coloured description sits below it. The column and the row
 * align to the top start, so a caption that wraps shares its top edge with the animation. The row
 * matches pendingLicenseComposable's layout, and the description line is added under it.
 */
package app.receive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solsario.app.R
import app.buttons.CaptionText
import designsystem.ThemedText

val underReviewComposable = @Composable {
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.standard),
                vertical = dimensionResource(id = R.dimen.medium)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the caption take all the width the fixed-size animation leaves, so
            // longer titles wrap within the row.
            CaptionText(
                text = stringResource(R.string.homescreenUnderReviewActionCardTitle),
                modifier = Modifier.weight(1f)
            )
            // The composition stays null until the raw resource loads. Until then the animation
            // draws nothing, but its size modifier still reserves the square.
            val composition by
            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_animation_verification_in_progress))
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.avatarMedium)),
                iterations = LottieConstants.IterateForever,
            )
        }

        // A tiny top padding separates the description from the row above. The secondary label
        // colour sets it apart from the caption.
        ThemedText(
            text = stringResource(R.string.homescreenUnderReviewActionCardDescription),
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.tiny)),
            color = colorResource(id = R.color.colorLabelSecondary)
        )
    }
}
