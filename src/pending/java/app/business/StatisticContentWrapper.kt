/*
 * Reruns StatisticItem for a stored statistic and TransactionDataSource. The changed value it
 * receives is ignored; the stored flags, with their lowest bit set, pass through
 * updateChangedFlags instead.
 */
package app.business

import androidx.compose.runtime.Composer
import bh.updateChangedFlags
import com.solsario.app.features.user.models.Statistic
import app.models.TransactionDataSource
import j20.Function2

internal class StatisticContentWrapper(
    private val statistic: Statistic,
    private val callback: TransactionDataSource,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        StatisticItem(statistic, callback, composer, updateChangedFlags(flags or 1))
    }
}
