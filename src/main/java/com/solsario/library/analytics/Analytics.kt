package com.solsario.library.analytics

// The analytics facade (analytics.AnalyticsTracker), under the name these callers import.
typealias Analytics = analytics.AnalyticsTracker
