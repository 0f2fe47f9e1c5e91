/*
 * Shows a counterparty's username as secondary text, but only when the counterparty is an Account
 * with a non-empty name.
 */
package app.transactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.features.user.models.Account
import app.models.NamedEntity

@Composable
fun CounterpartyUsername(counterparty: NamedEntity) {
    // Non-Account counterparties return early and render nothing.
    val username = counterparty.takeIf { it is Account }?.let {
            account -> (account as Account).ziiname
    } ?: return

    if (username.isNotEmpty()) {
        SecondaryText(text = stringResource(id = R.string.commonUsernameTemplate, username))
    }
}
