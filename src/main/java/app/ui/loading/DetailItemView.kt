/*
 * Draws an empty-result block as a centred column: a tinted logo sized in pixels, a header, a
 * message and, when the item has button text, a full-width action button. Colours, sizes and
 * spacing come from app resources and the theme, and a null item draws nothing.
 */
package app.ui.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import android.os.Build
import app.listitems2.NoResultsListItem
import com.solsario.app.R
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalDensity
import app.customization.MessageText
import app.customization.TitleText
import app.theme.LocalThemeValues

@Composable
fun DetailItemView(item: NoResultsListItem?, modifier: Modifier = Modifier) {
    // Returning before anything is emitted leaves no layout at all for a null item, not even the
    // padded column.
    if (item == null) return

    val color = colorResource(R.color.colorLabelSecondary)
    // Both branches tint the logo with the secondary label colour; API 29 and later build a SrcIn
    // BlendModeColorFilter directly, and older versions use ColorFilter.tint.
    val colorFilter = (if (Build.VERSION.SDK_INT >= 29) {
        BlendModeColorFilter(color, BlendMode.SrcIn)
    }
    else {
        ColorFilter.tint(color)
    })!!

    // The caller's modifier is chained after full width and standard padding, so it adds to them
    // rather than replacing them. The logo below is square, with logoSizePx converted through the
    // current density; for example, 96 px at density 2.0 gives 48 dp.
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.standard)).then(modifier)) {
        // Logo size is given in pixels
        Image(
            painter = painterResource(item.logoResource),
            contentDescription = null,
            modifier = Modifier
                .height(with(LocalDensity.current) { item.logoSizePx.toDp() })
                .width(with(LocalDensity.current) { item.logoSizePx.toDp() })
                .padding(top = dimensionResource(R.dimen.tiny)),
            colorFilter = colorFilter
        )

        // Header
        TitleText(
            text = item.header,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.small)).fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.colorLabelSecondary)
        )
        // Message
        MessageText(
            text = item.message,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.small)).fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.colorLabelSecondary)
        )
        // Button (optional)
        if (item.actionButtonText.isNotEmpty()) {
            // The click calls the item's onActionButtonTap each time. The button fills the width
            // less the large horizontal padding and has the fixed action-button height.
            Button(
                onClick = { item.onActionButtonTap() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.large), vertical = dimensionResource(R.dimen.small))
                    .height(dimensionResource(R.dimen.actionButtonHeight)),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorBackgroundSecondary))
            ) {
                // The label uses the theme's button style and the primary label colour on the
                // secondary background.
                Text(
                    text = item.actionButtonText,
                    color = colorResource(id = R.color.colorLabelPrimary),
                    style = LocalThemeValues.current.button
                )
            }
        }
    }
}
