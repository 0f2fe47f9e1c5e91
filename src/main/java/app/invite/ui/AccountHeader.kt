/*
 * Builds a composable lambda that shows the invite link section for the observed account, and
 * shows nothing while that account is null.
 */
package app.invite.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.invite.ui2.InviteLinkSection
import com.solsario.app.features.user.models.Account

internal fun AccountHeader(
    accountState: State<Account?>,
    titleProvider: () -> String,
): @Composable () -> Unit = {
  accountState.value?.let { InviteLinkSection(it, titleProvider(), false) }
}
