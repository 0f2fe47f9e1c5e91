package limits

import app.transfer.limits.LimitDefaults

/** Bounds of a money request's amount (inclusive). */
object AmountLimits {
    val lower = LimitDefaults.minimumAmount
    val upper = LimitDefaults.defaultLimit
}
