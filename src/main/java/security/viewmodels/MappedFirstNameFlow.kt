package security.viewmodels

import app.user.accounts.primaryDisplayNameOf
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Maps the account to its first name, or an empty string when there is no account.
 */
fun StateFlow<Account?>.mapFirstName(): Flow<String> =
    map { account -> account?.let { it.primaryDisplayNameOf() } ?: "" }
