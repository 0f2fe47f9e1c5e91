/*
 * Converts a GraphQL money fragment into Money by parsing its raw currency code and passing units
 * and nanos through.
 */
package app.transaction.fees

import app.graphql4.MoneyFragment
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money

fun MoneyFragment.toMoney() = Money(
    currencyCode = CurrencyCode.fromRawValue(currencyCode),
    units = units,
    nanos = nanos,
)
