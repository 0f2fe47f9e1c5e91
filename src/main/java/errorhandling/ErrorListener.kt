package errorhandling

/**
 * Registered with garnonix.ErrorDispatcher: told of each dispatched error and of the signed-in user's id
 * (null after sign-out).
 */
interface ErrorListener {
    fun onError(throwable: Throwable)

    fun onUserId(userId: String?)
}
