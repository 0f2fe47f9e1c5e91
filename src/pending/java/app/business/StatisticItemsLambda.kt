/*
 * Renders the statistic at each lazy-list index with the shared TransactionDataSource. It tracks
 * whether the item scope and the index changed, so the composer can skip an item whose inputs are
 * the same.
 */
package app.business

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.solsario.app.features.user.models.Statistic
import app.models.TransactionDataSource
import j20.Function4

internal class StatisticItemsLambda(
    val items: List<Statistic>,
    val callback: TransactionDataSource,
    private val flags: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, it: Int, composer: Composer, changed: Int) {
        // Marks which arguments changed so the item can be skipped when nothing did.
        var dirty = changed
        // The composer is asked only when the caller left these bits at zero; otherwise the
        // caller's bits are kept as they are.
        if ((changed and 14) == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.changed(it)) 32 else 16
        }
        // Skipping needs dirty and 731 to equal 146. For example, changed of 128 with both checks
        // unchanged gives 128 or 2 or 16, which is 146.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An index outside the list throws here.
            val statistic = items[it]
            StatisticItem(
                statistic,
                callback,
                composer,
                (dirty and 14) shr 3 and 14 or (flags shr 3 and 112)
            )
        }
    }
}
