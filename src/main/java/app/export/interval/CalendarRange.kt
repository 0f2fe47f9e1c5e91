/*
 * Pairs a start and an end Calendar into one date range.
 */
package app.export.interval

import java.util.Calendar

data class CalendarRange(val from: Calendar, val to: Calendar)
