package app.core

import errors.ErrorListener

/** The liveness error callback a host may set on LivenessConfig; a frame recorder's errors go to it too. */
interface ErrorHandler : ErrorListener {
    fun handleError(e: Exception)

    override fun onError(e: Exception) = handleError(e)
}
