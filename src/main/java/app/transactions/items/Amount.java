package app.transactions.items;

import com.solsario.library.money.models.Money;

public interface Amount {
    Money getAmount();

    String getCurrencyCode();

    /**
     * Lets callers test for zero without unpacking the Money value.
     */
    boolean isZero();
}
