package app.network

/** Shared counters of the forensics HTTP client. */
object SendFlowDelegate {
    /** How many application interceptors the last built client has. */
    var interceptorCount = 0
}
