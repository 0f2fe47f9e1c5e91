/*
 * Renders a painter as a circular icon button at the small action button size. Taps go through
 * tappableWithLog with the given logTag and a ripple in the secondary label color. A light haptic
 * fires and then onClick is called. Clipping to a circle comes before the tap modifier, so the
 * ripple drawn by that modifier stays inside the round shape.
 */
package app.buttons

import animation.AnimationSpeed
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import haptics.performHaptic
import app.compose.tappable.tappableWithLog

@Composable
fun ImageButton(
    painter: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    logTag: String,
    onClick: () -> Unit = {},
    tint: Color = Color.Unspecified,
) {
    // Read during composition because the click lambda runs outside it and still needs the view
    // for performHaptic.
    val view = LocalView.current
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier =
            modifier
                .size(dimensionResource(R.dimen.smallActionButtonHeight))
                .background(Color.Transparent, CircleShape)
                .clip(CircleShape)
                .tappableWithLog(
                    logTag,
                    ripple(
                        radius = dimensionResource(R.dimen.radiusFull),
                        color = colorResource(R.color.colorLabelSecondary),
                    ),
                ) {
                    // The feedback comes before the caller's action, so it is not delayed by the
                    // work onClick does.
                    performHaptic(view, AnimationSpeed.LIGHT)
                    onClick()
                },
        tint = tint,
    )
}
