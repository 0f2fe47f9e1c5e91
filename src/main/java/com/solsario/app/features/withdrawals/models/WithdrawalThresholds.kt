package com.solsario.app.features.withdrawals.models

import androidx.annotation.Keep
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WithdrawalThresholds(
    private val _list: List<WithdrawalThreshold>,
) {
    /**
     * This returns a copy, so callers can't change the stored list.
     */
    fun getList(): List<WithdrawalThreshold> = _list.toList()

    // Uses the first threshold whose max exceeds the amount, else the last one.
    fun getDaysToProceed(amount: Money): Int {
        // List order decides the match, and nothing here sorts it. The comparison is strict, so
        // with maxes 1000 and 5000, an amount of 1000 takes the 5000 entry's days. last() throws
        // on an empty list.
        return getList()
            .firstOrNull { amount < it.max }
            ?.dayToProceed
            ?: getList().last().dayToProceed
    }
}
