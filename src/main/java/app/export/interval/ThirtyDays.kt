/*
 * Defines the thirty days export option, running from thirty days ago through the end of today.
 */
package app.export.interval

import elderio.endOfDay
import elderio.startOfDay
import com.solsario.app.R
import java.util.Calendar
import java.util.Locale

data class ThirtyDays(override val isSelected: Boolean) :
    ExportInterval(isSelected, R.string.exportTransactionsScreenIntervals30D, ThirtyDaysRangeProvider) {
    companion object ThirtyDaysRangeProvider : () -> CalendarRange {
        override fun invoke(): CalendarRange {
            val from = Calendar.getInstance(Locale.getDefault()).apply {
                // Counting today, the range touches 31 dates: a call on March 31 starts on March
                // 1.
                add(Calendar.DAY_OF_YEAR, -30)
                startOfDay()
            }
            val to = Calendar.getInstance(Locale.getDefault()).apply {
                endOfDay()
            }
            return CalendarRange(from, to)
        }
    }
}
