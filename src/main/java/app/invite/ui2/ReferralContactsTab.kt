/*
 * Builds the label for the contacts tab as a vertically centered row: a friends icon tinted with
 * the primary label color, followed by centered text.
 */
package app.invite.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.buttons.ThemedText as AppText
import com.solsario.app.R

/**
 * Returns a ColumnScope content lambda instead of emitting UI directly, so the caller decides
 * where the label is composed.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun ReferralContactsTab(tabIndex: Int): @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.ic_friends),
            contentDescription = "",
            modifier = Modifier.padding(end = dimensionResource(R.dimen.tiny)),
            colorFilter = ColorFilter.tint(colorResource(R.color.colorLabelPrimary))
        )
        // tabIndex acts as a count here: 0 shows the plain contacts label, and any other value
        // selects the plural form with tabIndex as both quantity and format argument, so 3 picks
        // the plural for 3 and substitutes 3.
        AppText(
            text = if (tabIndex == 0) {
                stringResource(R.string.referralCustomSegmentedControlContactsOption)
            } else {
                pluralStringResource(
                    R.plurals.referralCustomSegmentedControlContactsOptionPlural,
                    tabIndex,
                    tabIndex
                )
            },
            textAlign = TextAlign.Center
        )
    }
}
