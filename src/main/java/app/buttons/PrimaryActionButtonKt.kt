/*
 * Provides the primary call-to-action variant of ActionButton, forwarding the caller's arguments
 * unchanged and fixing height and spacing to the standard action-button dimensions. Disabled
 * colors are not exposed, so ActionButton's default disabled background and content colors apply
 * whenever state is Disabled.
 */
package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.solsario.app.R
import motion.AnimationSpeed
import uistate.ButtonState

@Composable
fun PrimaryActionButton(
    onClick: () -> Unit,
    logTag: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    contentDescription: String? = null,
    painter: Painter? = null,
    backgroundColor: Color = colorResource(id = R.color.colorBackgroundCta),
    contentColor: Color = colorResource(id = R.color.colorLabelOnTintPrimary),
    horizontalPadding: Dp = dimensionResource(id = R.dimen.small),
    state: ButtonState = ButtonState.Enabled,
    speed: AnimationSpeed = AnimationSpeed.LIGHT,
    content: @Composable (RowScope.() -> Unit)? = null
) {

    // Height and spacing are passed explicitly with the same resources ActionButton uses as its
    // defaults, so callers of this variant cannot change them.
    ActionButton(
        onClick = onClick,
        logTag = logTag,
        modifier = modifier,
        text = text,
        contentDescription = contentDescription,
        painter = painter,
        contentColor = contentColor,
        backgroundColor = backgroundColor,
        horizontalPadding = horizontalPadding,
        height = dimensionResource(id = R.dimen.actionButtonHeight),
        spacing = dimensionResource(id = R.dimen.tiny),
        state = state,
        speed = speed,
        content = content
    )
}
