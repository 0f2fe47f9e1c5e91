/*
 * Draws a vertical country tile: a small flag image, the country name under it, and a drop-down
 * arrow pinned to the bottom-right corner. The flag can be recoloured with a tint, and the country
 * name serves as the accessibility description for both the image and the arrow.
 */
package app.onboarding.countrypicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import app.buttons.ArrowDropDownIcon
import app.buttons.StyledText
import com.solsario.app.R

@Composable
internal fun CountryFlagContent(
    painter: Painter,
    countryName: String,
    tint: Color?,
) {
    Column {
        // When tint is null, no colour filter is set and the painter's own colours show. Otherwise
        // SrcIn keeps the image's alpha shape and fills it with the tint colour.
        Image(
            painter = painter,
            contentDescription = countryName,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.small),
                    top = dimensionResource(R.dimen.small),
                )
                .size(dimensionResource(R.dimen.medium)),
            colorFilter = tint?.let { ColorFilter.tint(it, BlendMode.SrcIn) }
        )

        StyledText(
            text = countryName,
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.small),
                vertical = dimensionResource(R.dimen.tiny),
            )
        )

        // The weighted spacer takes any height left over in the Column, which pushes the arrow
        // down to the bottom edge.
        Spacer(Modifier.weight(1f))

        // Rotation happens only at draw time, so the alignment and padding still use the arrow's
        // unrotated bounds.
        ArrowDropDownIcon(
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    end = dimensionResource(R.dimen.mini),
                    bottom = dimensionResource(R.dimen.mini),
                )
                .rotate(-90f),
            contentDescription = countryName,
        )
    }
}
