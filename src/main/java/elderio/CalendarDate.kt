package elderio

import java.util.Calendar

/** Sets the calendar's day (month zero-based, as Calendar.MONTH), keeping its time of day. */
fun Calendar.setCalendarDate(year: Int, month: Int, dayOfMonth: Int) {
    set(year, month, dayOfMonth)
}
