package app.connectivity

/** The network state under the name the activity's collectors use. */
typealias NetworkStatus = models.NetworkState
