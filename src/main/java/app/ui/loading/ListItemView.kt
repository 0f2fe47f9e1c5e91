/*
 * Draws an error block as a centred column: a tinted clear icon, a title and a message. A null
 * title falls back to the default error header. The message falls back to the default error
 * message only when both the message resource and the plain message are null. Unlike the detail
 * view, it takes a non-null item and always draws the column.
 */
package app.ui.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import android.os.Build
import app.listitems2.ErrorListItem
import com.solsario.app.R
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.customization.MessageText
import app.customization.TitleText

@Composable
fun ListItemView(modifier: Modifier = Modifier, item: ErrorListItem) {
    // Tints the icon with the secondary label colour, using a SrcIn BlendModeColorFilter from API
    // 29 and ColorFilter.tint below that.
    val color = colorResource(R.color.colorLabelSecondary)
    val colorFilter = (if (Build.VERSION.SDK_INT >= 29) {
        BlendModeColorFilter(color, BlendMode.SrcIn)
    }
    else {
        ColorFilter.tint(color)
    })!!

    // The caller's modifier comes after full width and standard padding, so it extends them.
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.standard)).then(modifier)) {
        // The icon has a fixed xxLarge square size, and its medium top padding is taken from
        // inside that size.
        Image(
            painter = painterResource(R.drawable.ic_clear),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(R.dimen.xxLarge))
                .width(dimensionResource(R.dimen.xxLarge))
                .padding(top = dimensionResource(R.dimen.medium)),
            colorFilter = colorFilter
        )
        // Title
        TitleText(
            text = item.title ?: stringResource(id = R.string.listsDefaultErrorHeader),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.small)).fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.colorLabelSecondary)
        )
        // Message: a message resource wins over the plain message text
        MessageText(
            text = item.messageRes?.let { stringResource(id = it) }
                ?: item.message
                ?: stringResource(R.string.listsDefaultErrorMessage),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.small)).fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.colorLabelSecondary)
        )
    }
}
