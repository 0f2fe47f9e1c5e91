package app.connectivity

/** The network state NetworkMonitor reports (ACTIVE / INACTIVE), under the name its collectors use. */
typealias NetworkStatus = models.NetworkState
