/*
 * Builds a caption-styled title naming a transaction's counterparty. The name is inserted into a
 * localized template, and the title is laid out full width with standard side padding and large
 * top padding.
 */
package app.transactions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.buttons.CaptionText
import app.transactions.items.Transaction
import app.user.accounts.primaryDisplayNameOf
import com.solsario.app.R
import com.solsario.app.features.user.models.PersonalAccount

@Composable
fun CounterpartyTitle(transaction: Transaction) {
    // Personal accounts take their name from primaryDisplayNameOf(). When the cast fails, the
    // counterparty's own primaryDisplayName is used instead.
    val personalAccount: PersonalAccount? = transaction.counterparty as? PersonalAccount
    val name: String = personalAccount?.let { it.primaryDisplayNameOf() }
        ?: transaction.counterparty.primaryDisplayName

    TitleText(stringResource(R.string.commonTransactionsWithCounterpartyTemplate, name))
}

@Composable
fun TitleText(text: String) {
    CaptionText(
        text = text,
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.standard))
            .padding(top = dimensionResource(R.dimen.large))
            .fillMaxWidth()
    )
}
