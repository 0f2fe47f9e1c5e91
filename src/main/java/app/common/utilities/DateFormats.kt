/*
 * Formats and parses dates for display. Dates two or more whole days in the past get a fixed
 * day-month-year pattern, and nearer or future ones get a relative span. Formatters are cached per
 * locale and pattern. Timestamps are epoch-millisecond strings.
 */
package app.common.utilities

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateFormats {
    /**
     * Keyed by locale and pattern, so a change of device locale builds a new formatter instead of
     * reusing one.
     */
    private val cache = mutableMapOf<Pair<Locale, String>, SimpleDateFormat>()

    fun formatRelativeDate(date: Date): String {
        val timeDiffMillis = date.time - Date().time
        // toDays truncates toward zero, so 47 hours ago gives -1 and stays relative, while 48
        // hours ago gives -2.
        val daysDiff = TimeUnit.MILLISECONDS.toDays(timeDiffMillis)

        return when {
            daysDiff < -1L -> getDateFormat("dd MMMM yyyy").format(date)
            else -> DateUtils.getRelativeTimeSpanString(
                date.time,
                System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()
        }
    }

    fun getDateFormat(format: String): SimpleDateFormat {
        val deviceLocale = Locale.getDefault()
        val key = deviceLocale to format
        return cache.getOrPut(key) { SimpleDateFormat(format, Locale.getDefault()) }
    }

    fun parseTimestamp(timestamp: String): Date? {
        return timestamp.toLongOrNull()?.let { Date(it) }
    }

    fun getYear(dateString: String): String {
        // An unparseable string falls back to now, giving the current year.
        val date = parseTimestamp(dateString) ?: Date()

        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = date

        return calendar.get(Calendar.YEAR).toString()
    }
}
