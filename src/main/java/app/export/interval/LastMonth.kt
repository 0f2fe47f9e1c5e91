/*
 * Defines the previous calendar month export option, whose companion computes the range anew on
 * every call.
 */
package app.export.interval

import elderio.endOfDay
import elderio.startOfDay
import com.solsario.app.R
import java.util.Calendar
import java.util.Locale

data class LastMonth(override val isSelected: Boolean) :
    ExportInterval(isSelected, R.string.exportTransactionsScreenIntervalsLastMonth, LastMonthRangeProvider) {
    companion object LastMonthRangeProvider : () -> CalendarRange {
        override fun invoke(): CalendarRange {
            val from = Calendar.getInstance(Locale.getDefault()).apply {
                // A call on March 31 lands on February 28 or 29, because Calendar pins the day to
                // the shorter month.
                add(Calendar.MONTH, -1)
                set(Calendar.DAY_OF_MONTH, 1)
                startOfDay()
            }
            // The end day comes from getActualMaximum, so it is 28, 29, 30 or 31 to match that
            // month.
            val to = Calendar.getInstance(Locale.getDefault()).apply {
                add(Calendar.MONTH, -1)
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                endOfDay()
            }
            return CalendarRange(from, to)
        }
    }
}
