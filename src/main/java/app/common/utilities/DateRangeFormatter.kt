package app.common.utilities

/** Section titles for a month of another year, e.g. "March 2023". */
object DateRangeFormatter {
    fun format(month: String, year: String): String = "$month $year"
}
