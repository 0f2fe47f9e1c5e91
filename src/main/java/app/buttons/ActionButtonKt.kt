/*
 * Renders a pill-shaped Compose button whose content is an optional icon, text label and custom
 * row content, centered in a row. ActionButton turns the ButtonState into clickability and colors,
 * adds haptic feedback to the click, checks that something displayable was given, and shows a
 * spinner while loading. ButtonLabel then draws whichever of icon, text and extra content are
 * present, with gaps only between neighbouring parts and the icon tinted in the label color.
 */
package app.buttons

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.solsario.app.R
import haptics.HapticUtils
import interaction.rememberLoggingInteractionSource as rememberInteractionSource
import motion.AnimationSpeed
import uistate.ButtonState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionButton(
    onClick: () -> Unit,
    logTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    contentDescription: String? = null,
    painter: Painter? = null,
    contentColor: Color = colorResource(R.color.colorLabelOnTintPrimary),
    disabledContentColor: Color = colorResource(R.color.colorLabelPlaceholder),
    backgroundColor: Color = colorResource(R.color.colorBackgroundCta),
    disabledBackgroundColor: Color = colorResource(R.color.colorBackgroundSecondary),
    height: Dp = dimensionResource(id = R.dimen.actionButtonHeight),
    horizontalPadding: Dp = dimensionResource(id = R.dimen.small),
    spacing: Dp = dimensionResource(R.dimen.tiny),
    state: ButtonState = ButtonState.Enabled,
    speed: AnimationSpeed = AnimationSpeed.LIGHT,
    content: @Composable (RowScope.() -> Unit)? = null
) {

    val view = LocalView.current

    // Clicks are allowed only in Enabled, so Loading also blocks clicks, while the two color
    // choices below switch only for Disabled; a Loading button therefore keeps its active
    // background and content colors.
    val enabled = state == ButtonState.Enabled
    val buttonBackground =
        if (state == ButtonState.Disabled) disabledBackgroundColor else backgroundColor
    val iconAndLabelColor = if (state == ButtonState.Disabled) disabledContentColor else contentColor
    // The interaction source is obtained from logTag and passed to Surface, which reports its
    // press interactions to it.
    val interactionSource = rememberInteractionSource(logTag)
    // Haptic feedback for the chosen speed runs before the caller's onClick, on each click that
    // the enabled surface accepts.
    Surface(
        onClick = {
            HapticUtils.performHapticFeedback(view, speed)
            onClick.invoke()
        },
        modifier = modifier
            .height(height = height),
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(R.dimen.radiusFull)),
        color = buttonBackground,
        interactionSource = interactionSource
    ) {
        // These checks run while the surface's content composes, so a call with no text, painter
        // or content throws IllegalArgumentException and fails composition instead of drawing an
        // empty button.
        require(text != null || painter != null || content != null) {
            "Either 'text', 'painter' or 'content' parameter should be provided"
        }
        // An icon must have accessible text: contentDescription is preferred, and text is the
        // fallback that ButtonLabel hands to Image.
        require(
            ((painter == null) || (contentDescription != null || text != null))
        ) {
            "If 'painter' parameter is provided then either 'contentDescription' or 'text' parameter should be provided"
        }

        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            var showLabel = true
            // In Loading a spinner is drawn first; with showLabel false it replaces the label, and
            // with showLabel true the label follows it directly with no spacer in between.
            if (state is ButtonState.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(R.dimen.medium)),
                )
                showLabel = state.showLabel
            }

            if (showLabel) ButtonLabel(
                painter,
                contentDescription,
                text,
                iconAndLabelColor,
                content,
                spacing
            )
        }
    }
}

@Composable
fun RowScope.ButtonLabel(
    painter: Painter?,
    contentDescription: String?,
    text: String?,
    iconAndLabelColor: Color,
    content: (@Composable RowScope.() -> Unit)?,
    spacing: Dp
) {
    // Spacers go only between parts that are both present, e.g. painter plus content without text
    // gives icon, spacer, content, while painter alone gives just the icon with no trailing gap.
    if (painter != null) {
        Image(
            painter = painter,
            contentDescription = contentDescription ?: text,
            modifier = Modifier.size(dimensionResource(R.dimen.actionButtonIconSize)),
            // Tints the icon with the label color (SRC_IN)
            colorFilter = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // API 29 and above uses BlendModeColorFilter, older devices the matching
                // PorterDuff SRC_IN mode, and either result is converted to a Compose ColorFilter.
                BlendModeColorFilter(
                    iconAndLabelColor.toArgb(),
                    BlendMode.SRC_IN
                )
            } else {
                PorterDuffColorFilter(
                    iconAndLabelColor.toArgb(),
                    PorterDuff.Mode.SRC_IN
                )
            }).asComposeColorFilter()
        )

        if (text != null || content != null)
            Spacer(Modifier.width(spacing))
    }
    if (text != null) {
        StyledText(
            text = text,
            color = iconAndLabelColor
        )

        if (content != null)
            Spacer(Modifier.width(spacing))
    }

    // Custom content is invoked last in the same RowScope, so it can use row-specific modifiers
    // such as weight.
    content?.invoke(this)
}
