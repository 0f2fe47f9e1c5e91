/*
 * Builds a ContactDetailToTransactionComposerAction from accounts, a composer type and an exact
 * amount, passing null for its five remaining constructor arguments.
 */
package app.args;

import com.solsario.app.features.transactions.models.ComposerType;
import com.solsario.app.features.user.models.Account;
import com.solsario.library.money.models.Money;

public final class TransactionComposerFactory {
  public static final ContactDetailToTransactionComposerAction newComposer(
      Account[] accounts,
      final ComposerType composerType,
      final Money exactAmount) {
    return new ContactDetailToTransactionComposerAction(accounts, composerType, exactAmount, null, null, null, null, null);
  }
}
