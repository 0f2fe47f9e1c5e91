/*
 * Function object that forwards each selected account to its owner's onAccountSelected.
 */
package app.contacts

import com.solsario.app.features.user.models.Account

internal class ContactSelectionForwarder(
    private val owner: TopContactsDelegateAdapter
) : (Account) -> Unit {
    override fun invoke(account: Account) {
        owner.onAccountSelected(account)
    }
}
