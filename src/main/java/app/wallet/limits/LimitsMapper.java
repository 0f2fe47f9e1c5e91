/*
 * Converts a limits query fragment into a Limits model: the limit and current volume become Money,
 * the reset time passes through as is, and the message is formatted only when it is present.
 */
package app.wallet.limits;

import app.transaction.fees.MoneyMapperKt;
import elderio.ApolloListsKt;
import app.graphql4.LimitsFragment;
import com.solsario.app.features.wallet.models.Limits;
import com.solsario.library.money.models.Money;

public final class LimitsMapper {
  public static final Limits toLimits(LimitsFragment limitsFragment) {
    // getLimit and getCurrentVolume are dereferenced without checks, so a null for either throws.
    Money money = MoneyMapperKt.toMoney(limitsFragment.getLimit().getMoneyFragment());
    Money money2 = MoneyMapperKt.toMoney(limitsFragment.getCurrentVolume().getMoneyFragment());
    String str = limitsFragment.getMessage();
    return new Limits(money, money2, limitsFragment.getLimitResetAt(), str == null ? null : ApolloListsKt.formatText(str));
  }
}
