/*
 * Defines the previous week export option, with week bounds set by the default locale's first day
 * of week.
 */
package app.export.interval

import elderio.endOfDay
import elderio.startOfDay
import com.solsario.app.R
import java.util.Calendar
import java.util.Locale

data class LastWeek(override val isSelected: Boolean) :
    ExportInterval(isSelected, R.string.exportTransactionsScreenIntervalsLastWeek, LastWeekRangeProvider) {
    companion object LastWeekRangeProvider : () -> CalendarRange {
        override fun invoke(): CalendarRange {
            val from = Calendar.getInstance(Locale.getDefault()).apply {
                // Setting DAY_OF_WEEK afterwards moves within the week reached here, not back to
                // the current week.
                add(Calendar.WEEK_OF_YEAR, -1)
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                startOfDay()
            }
            val to = Calendar.getInstance(Locale.getDefault()).apply {
                add(Calendar.WEEK_OF_YEAR, -1)
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                // Six days past the week's first day is its last; with Monday first, a Wednesday
                // call ends on last week's Sunday.
                add(Calendar.DAY_OF_YEAR, 6)
                endOfDay()
            }
            return CalendarRange(from, to)
        }
    }
}
