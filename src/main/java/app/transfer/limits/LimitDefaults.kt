package app.transfer.limits

import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money

/** Request limits used when the wallet gives none (AED). */
object LimitDefaults {
    val minimumAmount = Money(CurrencyCode.AED, 1, 0)
    val defaultLimit = Money(CurrencyCode.AED, 5000, 0)
    val businessLimit = Money(CurrencyCode.AED, 50000, 0)
}
