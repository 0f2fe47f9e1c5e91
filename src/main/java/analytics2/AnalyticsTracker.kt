package analytics2

// The same tracker as analytics.AnalyticsTracker, under the name these callers import.
typealias AnalyticsTracker = analytics.AnalyticsTracker
