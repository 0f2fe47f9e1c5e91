package app.wallet.callbacks

import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money

/** The main screen's action to the composer of [composerType], for [account] when one is picked, with [amount]. */
fun forAccounts(account: Account? = null, composerType: ComposerType, amount: Money? = null): TransactionComposerAction =
    TransactionComposerAction(accounts = account?.let { arrayOf(it) }, composerType = composerType, amount = amount)

object ComposerArgs {
    /** The main screen's action to the composer of [composerType] for these accounts. */
    fun forAccounts(accounts: Array<Account>, composerType: ComposerType): TransactionComposerAction =
        TransactionComposerAction(accounts = accounts, composerType = composerType)
}
