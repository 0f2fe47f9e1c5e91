/*
 * Defines a composable lambda that draws one full-width row: a caption on the left and a looping
 * animation on the right. Horizontal and vertical padding come from dimension resources, so
 * spacing follows the active resource set. Both children align to the top, so a caption that wraps
 * onto several lines keeps its first line level with the animation.
 */
package app.receive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solsario.app.R
import app.buttons.CaptionText

val pendingLicenseComposable = @Composable {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.standard),
                vertical = dimensionResource(id = R.dimen.medium)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the caption all the row width the fixed-size animation leaves, so long
        // text wraps instead of pushing the animation out. The end padding keeps a gap between the
        // two.
        CaptionText(
            text = stringResource(R.string.businessTradeLicenseVerificationPendingCardTitle),
            modifier = Modifier
                .weight(1f)
                .padding(end = dimensionResource(id = R.dimen.small))
        )
        // The composition loads asynchronously and is null until ready. Remembering it keeps the
        // loaded result across recompositions.
        val composition by
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_animation_verification_in_progress))
        // IterateForever loops the animation without end, inside a fixed square sized by
        // avatarMedium.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.avatarMedium)),
            iterations = LottieConstants.IterateForever,
        )
    }
}
