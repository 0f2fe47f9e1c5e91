package com.solsario.library.analytics

// The same tracker as analytics.AnalyticsTracker, under the name these callers import.
typealias AnalyticsTracker = analytics.AnalyticsTracker
