/*
 * Holds statistics with a revenue amount. isEmpty uses data-class equality against a shared
 * instance with no statistics and Money.zero revenue.
 */
package com.solsario.app.features.user.models

import androidx.annotation.Keep
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Statistics(
    val statisticsList: List<Statistic>,
    val revenue: Money
) {

    val isEmpty get() = this == empty

    companion object {
        private val empty = Statistics(emptyList(), Money.zero)
    }
}
