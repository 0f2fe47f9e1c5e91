/*
 * Holds composable lambdas for setup screens: item rows pairing an avatar with a label, a
 * locked-step hint whose gradient text follows its own measured width, a label, a check icon and
 * an empty placeholder. Each is an object val, so callers can pass the same instance straight into
 * slot parameters.
 */
package app.business

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.solsario.app.R
import theme.LocalAppTypography
import app.buttons.StyledText
import app.buttons.ThemedText

/**
 * Composable lambdas held as single instances so they are not recreated on recomposition.
 */
object SetupComposables {

    /**
     * The Row shows AvatarIcon and the item text. After the Row, Avatar gets a vertical gradient
     * from colorTintPrimary to either the same colour (isPrimary true, a flat tint) or
     * colorLabelPlaceholder. Avatar sits outside the Row, so the caller's layout decides where it
     * goes.
     */
    val tintedItemRow: @Composable (String, Boolean) -> Unit = { item, isPrimary ->
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarIcon()
            StyledText(
                item, modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.mini)
                )
            )
        }
        val gradientColors: List<Color> = listOf(
            colorResource(R.color.colorTintPrimary),
            if (isPrimary) colorResource(R.color.colorTintPrimary) else colorResource(
                R.color.colorLabelPlaceholder
            )
        )
        Avatar(Brush.verticalGradient(gradientColors))
    }

    /**
     * Uses the same layout as tintedItemRow, but with a placeholder avatar and a flat placeholder
     * brush. The Boolean only decides whether WarningIcon follows the text.
     */
    val unverifiedItemRow: @Composable (String, Boolean) -> Unit =
        { item, isRemoveable ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AvatarPlaceholder()
                StyledText(
                    item, modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.mini)
                    )
                )
                if (isRemoveable)
                    WarningIcon()
            }
            val backgroundBrush =
                SolidColor(colorResource(R.color.colorLabelPlaceholder))

            Avatar(backgroundBrush)
        }

    val completeSetupStep: @Composable () -> Unit = {
        Row {
            // The illustration is a square of avatarSmall size on the left of the hint text.
            Image(
                painter = painterResource(R.drawable.lock_illustration),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(R.dimen.avatarSmall))
            )
            // Starts at IconSize and is then replaced by the text's measured size. The change
            // recomposes the Row, so the first frame's gradient uses IconSize's width and later
            // frames use the real text width.
            var iconWidthHeight by remember {
                mutableStateOf(IconSize)
            }
            val text = stringResource(R.string.completeSetupStep5Unlocks)
            val style: TextStyle = LocalAppTypography.current.label
            val gradientColors = listOf(
                colorResource(id = R.color.textGradient1),
                colorResource(id = R.color.textGradient2),
                colorResource(id = R.color.textGradient3)
            )
            // The gradient spans the measured width of the text.
            val gradientWidth = iconWidthHeight.width.toFloat()

            // The radial gradient is centred on the text's top-right corner, with a radius equal
            // to its width. For a width of 200px the centre is (200, 0) and the radius is 200, so
            // the colours fan out from the top-right until they reach the top-left.
            Text(
                text = text,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.mini)
                ).onSizeChanged {
                    // onSizeChanged comes after padding in the chain, so it reports the text's
                    // size inside the horizontal padding. mutableStateOf compares values
                    // structurally, so setting an equal size does not recompose again.
                    iconWidthHeight = it
                },
                style = style.copy(
                    brush = Brush.radialGradient(
                        gradientColors,
                        center = Offset(gradientWidth, 0f),
                        radius = gradientWidth
                    )
                )
            )
        }
    }

    /**
     * Emits nothing, for slots that take content but should show none.
     */
    val placeholderContent: @Composable () -> Unit = {}

    /**
     * The two chained paddings give supperMicro on the left, right and bottom, and none on top.
     */
    val setupLabel: @Composable () -> Unit = {
        ThemedText(
            text = stringResource(R.string.completeSetupLabel),
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.supperMicro))
                .padding(bottom = dimensionResource(id = R.dimen.supperMicro)),
            color = colorResource(R.color.colorLabelOnTintPrimary)
        )
    }

    /**
     * No size modifier is set, so the check drawable draws at its own intrinsic size.
     */
    val checkIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_check_for_checkbox),
            contentDescription = "",
        )
    }
}
