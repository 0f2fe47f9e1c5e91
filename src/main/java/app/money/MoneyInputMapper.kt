package app.money

import app.api.inputs.MoneyInput
import com.solsario.library.money.models.Money

/** The API input for this amount: currency code, whole units and nanos. */
fun Money.toMoneyInput() = MoneyInput(currencyCode.code, units, nanos)
