package app.api.inputs

import com.solsario.library.money.models.Money

/** The GraphQL money input for an amount: the currency's raw code, units and nanos as they are. */
fun Money.toMoneyInput(): MoneyInput = MoneyInput(currencyCode = currencyCode.code, units = units, nanos = nanos)
