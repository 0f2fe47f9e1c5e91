/*
 * Wraps the Material (not Material 3) Surface as a card, with a plain version and a clickable one.
 * Both versions share the same defaults: elevation from the cardElevation dimension, corners
 * rounded to radiusXLarge, and the colorBackgroundElevatedHigh colour. The clickable version also
 * routes its interactions through a source built from a caller-supplied log tag.
 */
package app.buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.solsario.app.R
import interaction.rememberLoggingInteractionSource

/**
 * This version has no click handling. With the default empty content it draws only the shaped,
 * elevated background.
 */
@Composable
fun ElevatedCard(
    modifier: Modifier = Modifier,
    elevation: Dp = dimensionResource(R.dimen.cardElevation),
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge)),
    color: Color = colorResource(R.color.colorBackgroundElevatedHigh),
    content: @Composable () -> Unit = { },
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        elevation = elevation,
        content = content,
    )
}

/**
 * The opt-in is needed because the onClick overload of Material's Surface is marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClickableElevatedCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    logTag: String,
    elevation: Dp = dimensionResource(R.dimen.cardElevation),
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge)),
    color: Color = colorResource(R.color.colorBackgroundElevatedHigh),
    content: @Composable () -> Unit = { },
) {
    // The interaction source is built from logTag and handed to the Surface, so the press and
    // other interactions the Surface emits go through it.
    val interactionSource = rememberLoggingInteractionSource(logTag)
    // Passing enabled = true means this card always accepts clicks. To disable a card, the caller
    // has to handle that inside onClick.
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        shape = shape,
        color = color,
        elevation = elevation,
        interactionSource = interactionSource,
        content = content,
    )
}
