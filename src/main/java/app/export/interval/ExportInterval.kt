package app.export.interval

import androidx.annotation.StringRes

/**
 * One export interval chip: whether it is selected, its label and the date range it covers.
 * Each call of dateRange builds new Calendars.
 */
abstract class ExportInterval(
    open val isSelected: Boolean,
    @StringRes val label: Int,
    val dateRange: () -> CalendarRange,
)
