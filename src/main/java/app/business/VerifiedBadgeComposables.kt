/*
 * Supplies a verified badge for column slots: a Lottie animation loaded from a raw resource, drawn
 * at large-avatar size, shifted left by a negative standard offset and looped without end.
 */
package app.business

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solsario.app.R

object VerifiedBadgeComposables {

    /**
     * Needs a ColumnScope receiver (an ItemDetails slot); it nests its own
     * TopStart-aligned Box.
     */
    val verifiedBadge: @Composable ColumnScope.() -> Unit = {
        Box(contentAlignment = Alignment.TopStart) {
            // The delegated composition is null until the raw resource has loaded. Until then
            // LottieAnimation draws nothing, and the state change recomposes the badge once the
            // composition arrives.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.lottie_animation_business_verified)
            )
            // offset moves the drawing without changing the space the layout reserves, so the
            // negative x lets the animation overhang the Box's start edge.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.avatarLarge))
                    .offset(x = dimensionResource(R.dimen.standardNegative)),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
