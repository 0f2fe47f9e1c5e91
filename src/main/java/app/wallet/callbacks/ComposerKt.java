/*
 * Builds navigation argument objects for the transaction composer and for transaction detail.
 * forAccounts$default reads i as a mask: bits 1, 2 and 4 each replace one argument with null. The
 * composer args always get null in their last five slots, and TransactionDetailAction always gets
 * null as its second argument.
 */
package app.wallet.callbacks;

import com.solsario.app.features.transactions.models.ComposerType;
import com.solsario.app.features.transactions.models.TransactionListItem;
import com.solsario.app.features.user.models.Account;
import com.solsario.library.money.models.Money;

public final class ComposerKt {
    public static ActionMainToTransactionComposerArgs forAccounts$default(Account[] accountArr, ComposerType composerType, Money money, int i) {
        Account[] accountArr2;
        ComposerType composerType2;
        Money money2;
        // Example: i = 5 sets bits 1 and 4, so accountArr and money become null while composerType
        // is kept. i = 0 keeps all three.
        if ((i & 1) != 0) {
            accountArr2 = null;
        } else {
            accountArr2 = accountArr;
        }
        if ((i & 2) != 0) {
            composerType2 = null;
        } else {
            composerType2 = composerType;
        }
        if ((i & 4) != 0) {
            money2 = null;
        } else {
            money2 = money;
        }
        return new ActionMainToTransactionComposerArgs(accountArr2, composerType2, money2, null, null, null, null, null);
    }

    public static TransactionDetailAction forTransaction(TransactionListItem transactionListItem) {
        return new TransactionDetailAction(transactionListItem, null);
    }
}
