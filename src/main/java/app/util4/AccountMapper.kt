/*
 * An object usable wherever an (Account) -> String function is expected, returning what
 * primaryDisplayNameOrZiiname gives for the account.
 */
package app.util4

import app.user.accounts.primaryDisplayNameOrZiiname
import com.solsario.app.features.user.models.Account

object AccountMapper : (Account) -> String {
    override operator fun invoke(data: Account): String =
        data.primaryDisplayNameOrZiiname()
}
