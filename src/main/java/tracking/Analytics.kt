package tracking

/** The app's analytics tracker, under the name these callers import. */
typealias Analytics = AnalyticsTracker
