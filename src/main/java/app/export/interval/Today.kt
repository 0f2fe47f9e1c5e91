/*
 * Defines the today export option, whose companion returns a range over the current date, built at
 * call time.
 */
package app.export.interval

import elderio.endOfDay
import elderio.startOfDay
import com.solsario.app.R
import java.util.Calendar
import java.util.Locale

data class Today(override val isSelected: Boolean) :
    ExportInterval(isSelected, R.string.exportTransactionsScreenIntervalsToday, TodayRangeProvider) {
    companion object TodayRangeProvider : () -> CalendarRange {
        override fun invoke(): CalendarRange {
            // Separate instances keep the start and end from sharing one mutable Calendar.
            val from = Calendar.getInstance(Locale.getDefault()).apply { startOfDay() }
            val to = Calendar.getInstance(Locale.getDefault()).apply { endOfDay() }
            return CalendarRange(from, to)
        }
    }
}
