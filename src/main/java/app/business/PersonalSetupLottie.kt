/*
 * Shows the personal setup-complete Lottie animation from raw resources as composable content for
 * a host screen. It loops, is sized to avatarXLarge, and is nudged horizontally by smallNegative.
 */
package app.business

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solsario.app.R
import l1.w_2

internal object PersonalSetupLottie {
    val content: @Composable w_2.() -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The value stays null until loading finishes. This state read triggers a
            // recomposition once the composition is ready.
            val composition = rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.lottie_animation_personal_complete_setup)
            ).value
            // Int.MAX_VALUE iterations keeps the loop running for as long as this stays in
            // composition.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.avatarXLarge))
                    .offset(x = dimensionResource(R.dimen.smallNegative)),
                iterations = Int.MAX_VALUE,
            )
        }
    }
}
