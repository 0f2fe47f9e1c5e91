package com.solsario.library.analytics.states

import kotlinx.parcelize.Parcelize

/** The export filters' ranges, as EXPORT_GENERATE sends them under "range". */
@Parcelize
object ExportTodayParams : ExportGenerateEventParams("today")

@Parcelize
object ExportLastDayParams : ExportGenerateEventParams("lastDay")

@Parcelize
object ExportWeekParams : ExportGenerateEventParams("lastWeek")

@Parcelize
object ExportMonthParams : ExportGenerateEventParams("lastMonth")

@Parcelize
object Export30DaysParams : ExportGenerateEventParams("30days")

/** A hand-picked date range. */
@Parcelize
object ExportCustomParams : ExportGenerateEventParams("custom")
