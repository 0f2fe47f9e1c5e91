package main

import errorhandling.ErrorListener

/**
 * Tracks the signed-in user and records errors for the crash and log services. As an ErrorListener, the
 * dispatcher's user ids and errors reach [setUserId] and [recordError].
 */
interface UserTracker : ErrorListener {
    fun setUserId(userId: String?)

    fun recordError(throwable: Throwable)

    override fun onError(throwable: Throwable) = recordError(throwable)

    override fun onUserId(userId: String?) = setUserId(userId)
}
