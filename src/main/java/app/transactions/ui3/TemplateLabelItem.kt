/*
 * Shows a caption, as a lazy list item, for a top-up made from a template, with the counterparty's
 * primary display name filled into the localized string.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.transactions.items.TopUpTransaction
import app.buttons.CaptionText
import com.solsario.app.R

@Composable
fun LazyItemScope.TemplateLabelItem(topUp: TopUpTransaction) {
    CaptionText(stringResource(R.string.topUpDetailsFromTemplate, topUp.counterparty.primaryDisplayName))
}
