/*
 * Draws a circular icon button with a caption underneath, and animates its colours when `state`
 * changes. One transition keyed on `state` drives three colours: the circle background, the icon
 * or spinner tint, and the caption. `isLoading` does two things: it fades the circle and caption
 * to a lower alpha, and it crossfades the icon into a progress spinner. Taps go through
 * `tappableWithLog` with `logTag` before `action` runs.
 */
package app.buttons

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.compose.tappable.tappableWithLog
import app.ui.state.ButtonState
import app.ui.theme.BorderRadiusModifier
import com.solsario.app.R

/**
 * `action` is passed to the tap handler without checking `isLoading`, so a tap still invokes it
 * while the spinner is showing.
 */
@Composable
fun TiltedButton(
    text: String,
    icon: Painter,
    state: ButtonState = ButtonState.PRIMARY,
    isLoading: Boolean = false,
    action: () -> Unit,
    logTag: String,
) {
    Column(
        modifier = Modifier
            .composed { BorderRadiusModifier()(this) }
            .padding(dimensionResource(R.dimen.supperMicro))
            .tappableWithLog(logTag) { action() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A single transition keeps the three colours in step when `state` changes. On first
        // composition the colours start at their target values, so nothing animates.
        val transition = updateTransition(targetState = state, label = LABEL)

        val backgroundColor by transition.animateColor(
            label = BACKGROUND_LABEL,
        ) {
            // For example, `SECONDARY` gives `colorBackgroundSecondary` here, while the tint and
            // text lambdas below both give `colorLabelPrimary`.
            when (it) {
                ButtonState.PRIMARY -> colorResource(R.color.colorTintPrimary)
                ButtonState.SECONDARY -> colorResource(R.color.colorBackgroundSecondary)
                ButtonState.TERTIARY -> colorResource(R.color.colorLabelSecondary)
            }
        }

        val tintColor by transition.animateColor(
            label = TINT_LABEL
        ) {
            // `PRIMARY` and `TERTIARY` share the same tint, so switching between them animates
            // only the background and text colours.
            when(it) {
                ButtonState.PRIMARY -> colorResource(R.color.colorLabelOnTintPrimary)
                ButtonState.SECONDARY -> colorResource(R.color.colorLabelPrimary)
                ButtonState.TERTIARY -> colorResource(R.color.colorLabelOnTintPrimary)
            }
        }
        val textColor by transition.animateColor(
            label = TEXT_LABEL
        ) {
            when (it) {
                ButtonState.PRIMARY -> colorResource(R.color.colorTintPrimary)
                ButtonState.SECONDARY -> colorResource(R.color.colorLabelPrimary)
                ButtonState.TERTIARY -> colorResource(R.color.colorLabelSecondary)
            }
        }

        // The alpha is 1.0 normally and 0.7 while loading. It is applied to the circle and the
        // caption, not to the outer `Column`.
        val alpha by animateFloatAsState(if (isLoading) ALPHA_LOADING else ALPHA_DEFAULT)

        // The background is drawn with `SHAPE` before `clip`. The clip then confines the
        // crossfading content to the circle.
        Box(
            modifier = Modifier
                .alpha(alpha)
                .size(dimensionResource(R.dimen.actionButtonHeight))
                .background(color = backgroundColor, shape = SHAPE)
                .clip(SHAPE)
        ) {
            // Keyed on `isLoading`, so flipping it fades between the spinner and the icon. Both
            // use the same animated `tintColor`.
            Crossfade(
                isLoading,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.actionButtonIconSize))
                    .align(Alignment.Center)
            ) { loadingVal ->
                if (loadingVal) {
                    CircularProgressIndicator(
                        color = tintColor,
                        strokeWidth = dimensionResource(R.dimen.supperMicro)
                    )
                } else {
                    // The caption text doubles as the icon's accessibility description.
                    Icon(
                        painter = icon,
                        contentDescription = text,
                        tint = tintColor
                    )
                }
            }
        }

        // The caption sits a `tiny` gap below the circle and fades with the same alpha as the
        // circle.
        ThemedText(
            text = text,
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.tiny)
                )
                .alpha(alpha),
            color = textColor
        )
    }
}

/**
 * These labels identify the transition and its colour animations in animation tooling.
 */
private const val LABEL = "TiltedButtonState"
private const val BACKGROUND_LABEL = "TiltedButtonStateBackgroundColor"
private const val TINT_LABEL = "TiltedButtonTintColor"
private const val TEXT_LABEL = "TiltedButtonTextColor"

private val SHAPE = CircleShape
private const val ALPHA_DEFAULT = 1.0f
private const val ALPHA_LOADING = .7f
