/*
 * Defines the yesterday export option, whose companion builds the range on each call from two
 * fresh Calendar instances shifted back one day.
 */
package app.export.interval

import elderio.endOfDay
import elderio.startOfDay
import com.solsario.app.R
import java.util.Calendar
import java.util.Locale

data class LastDay(override val isSelected: Boolean) :
    ExportInterval(isSelected, R.string.exportTransactionsScreenIntervalsLastDay, LastDayRangeProvider) {
    companion object LastDayRangeProvider : () -> CalendarRange {
        override fun invoke(): CalendarRange {
            val from = Calendar.getInstance(Locale.getDefault()).apply {
                // Subtracting one day of year rolls across month and year bounds, so a call on
                // January 1 gives December 31.
                add(Calendar.DAY_OF_YEAR, -1)
                startOfDay()
            }
            val to = Calendar.getInstance(Locale.getDefault()).apply {
                add(Calendar.DAY_OF_YEAR, -1)
                endOfDay()
            }
            return CalendarRange(from, to)
        }
    }
}
