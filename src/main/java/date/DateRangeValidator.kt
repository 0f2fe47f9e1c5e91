/*
 * Accepts a date string only if it parses strictly under the given pattern and the end of its
 * month passes the bound checks; blank or unparseable input is rejected. One calendar is reused
 * across calls and is fully reset from each parsed time.
 */
package date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.validation2.Rule

class DateRangeValidator(
    pattern: String,
    private val upperBound: Long?,
    private val lowerBound: Long?,
) : Rule {
    private val format = lazy { SimpleDateFormat(pattern, Locale.US).apply { isLenient = false } }

    private val calendar = Calendar.getInstance()

    override fun matches2(text: String): Boolean {
        val input = text.trim()
        if (input.isEmpty()) return false
        return try {
            calendar.timeInMillis = format.value.parse(input)!!.time

            // Move to the last millisecond of the parsed month
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            calendar[Calendar.HOUR_OF_DAY] = calendar.getActualMaximum(Calendar.HOUR_OF_DAY)
            calendar[Calendar.MINUTE] = calendar.getActualMaximum(Calendar.MINUTE)
            calendar[Calendar.SECOND] = calendar.getActualMaximum(Calendar.SECOND)
            calendar[Calendar.MILLISECOND] = calendar.getActualMaximum(Calendar.MILLISECOND)

            val future =
                upperBound?.let { calendar.timeInMillis > it } ?: true

            val past =
                lowerBound?.let {
                    // Without an upper bound, the month end must fall before the lower bound; with
                    // one, a lower bound not above it passes outright.
                    val otherBound = upperBound ?: return@let calendar.timeInMillis < it
                    it <= otherBound || calendar.timeInMillis < it
                } ?: true

            future && past
        } catch (e: ParseException) {
            false
        }
    }
}
