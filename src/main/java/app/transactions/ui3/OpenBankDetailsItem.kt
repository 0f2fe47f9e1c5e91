/*
 * Shows a localized bank-details label in the primary tint color as a lazy list item, and runs the
 * given action when the label is tapped.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.compose.tappable.tappableWithLog
import app.transactions.ui.SecondaryText
import com.solsario.app.R

@Composable
fun LazyItemScope.OpenBankDetailsItem(action: () -> Unit) {
    SecondaryText(
        stringResource(R.string.withdrawalDetailsScreenOpenBankDetailsLabel),
        color = colorResource(R.color.colorTintPrimary),
        modifier = Modifier.tappableWithLog("ShowDetails", onClick = action)
    )
}
