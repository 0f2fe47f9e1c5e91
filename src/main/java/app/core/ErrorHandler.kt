package app.core

/** The liveness error callback a host may set on LivenessConfig. */
interface ErrorHandler {
    fun handleError(e: Exception)
}
