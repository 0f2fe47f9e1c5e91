/*
 * Builds TransactionDetailToComposerArgs from recipients, composer type, amount and optionally a
 * note and media. Both public overloads route through create$default with mask 0, so every
 * argument they pass is kept, and the three middle constructor slots are always null.
 */
package app.transactions.ui2;

import com.solsario.app.features.transactions.models.ComposerType;
import com.solsario.app.features.transactions.models.Media;
import com.solsario.app.features.user.models.Account;
import com.solsario.library.money.models.Money;

public final class TransactionRequestFactory {
  /** Composer arguments for these recipients, type and amount; no note or media. */
  public static TransactionDetailToComposerArgs create(Account[] parties, ComposerType type, Money amount) {
    return create$default(parties, type, amount, null, null, 0);
  }

  /** Composer arguments for these recipients, type and amount, with a note and media. */
  public static TransactionDetailToComposerArgs create(Account[] parties, ComposerType type, Money amount, String text, Media[] media) {
    return create$default(parties, type, amount, text, media, 0);
  }

  public static TransactionDetailToComposerArgs create$default(
      Account[] parties,
      ComposerType type,
      Money amount,
      String text,
      Media[] media,
      int mask) {
    // Each mask bit nulls one argument: 1 parties, 2 type, 4 amount, 64 text, 128 media; for
    // example mask 68 clears amount and text.
    if ((mask & 1) != 0) { parties = null; }
    if ((mask & 2) != 0) { type = null; }
    if ((mask & 4) != 0) { amount = null; }
    if ((mask & 64) != 0) { text = null; }
    if ((mask & 128) != 0) { media = null; }
    return new TransactionDetailToComposerArgs(parties, type, amount, null, null, null, text, media);
  }
}
