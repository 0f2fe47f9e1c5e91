/*
 * Serializable withdrawal threshold with an amount limit and a day count, ordered by max alone.
 */
package com.solsario.app.features.withdrawals.models

import androidx.annotation.Keep
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WithdrawalThreshold(
    val max: Money,
    val dayToProceed: Int
) : Comparable<WithdrawalThreshold>, Comparator<WithdrawalThreshold?>  {

    /**
     * dayToProceed plays no part, so two thresholds with equal max compare as 0 even when equals
     * is false.
     */
    override fun compareTo(other: WithdrawalThreshold): Int {
        return max.compareTo(other.max)
    }

    // Null thresholds sort before any non-null one.
    override fun compare(o1: WithdrawalThreshold?, o2: WithdrawalThreshold?): Int {
        return if (o2 != null) {
            if (o1 != null) {
                o1.compareTo(o2)
            } else {
                -1
            }
        } else {
            1
        }
    }
}
