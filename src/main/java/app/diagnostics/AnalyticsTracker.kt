package app.diagnostics

/**
 * The remote log and RUM monitor the UI event tracker reports to (the Application hands it its RemoteLogger).
 */
typealias AnalyticsTracker = diagnostics.RemoteLogger
