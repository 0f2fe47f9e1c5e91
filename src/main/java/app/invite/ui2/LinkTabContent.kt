/*
 * Supplies column-scoped content for the link option: a centred row holding a link icon tinted
 * with the primary label colour, followed by the localised link label.
 */
package app.invite.ui2

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solsario.app.R
import com.solsario.app.features.invite.ui.ThemedText

val linkTabContent: @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A platform colour filter is built and converted for Compose; both branches use SRC_IN,
        // which keeps the drawable's shape and replaces its colours with the tint.
        val tint = colorResource(id = R.color.colorLabelPrimary).let { it ->
            (if (Build.VERSION.SDK_INT >= 29) {
                BlendModeColorFilter(it.toArgb(), BlendMode.SRC_IN)
            } else {
                PorterDuffColorFilter(it.toArgb(), PorterDuff.Mode.SRC_IN)
            }).asComposeColorFilter()
        }

        // The end padding of the tiny dimension separates the icon from the label that follows it.
        Image(
            painter = painterResource(id = R.drawable.ic_link), contentDescription = "",
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.tiny)),
            colorFilter = tint
        )

        ThemedText(
            text = stringResource(R.string.referralCustomSegmentedControlLinkOption),
            textAlign = TextAlign.Center
        )

    }
}
