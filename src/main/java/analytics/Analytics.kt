package analytics

// The analytics facade (AnalyticsTracker), under the name these callers import.
typealias Analytics = AnalyticsTracker
