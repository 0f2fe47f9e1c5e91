/*
 * Bundles optional inputs for starting a transaction, such as the accounts, the amount, a note and
 * media. Every field defaults to null, so callers set only the ones they have.
 */
package app.transactions.items

import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money

data class TransactionParameters(
    val accounts: List<Account>? = null,
    val composerType: ComposerType? = null,
    val amount: Money? = null,
    val note: String? = null,
    val medias: List<Media>? = null,
    val searchPurpose: SearchPurpose? = null
)
