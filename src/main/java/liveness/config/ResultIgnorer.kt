package liveness.config

/**
 * Accepts any Result and does nothing with either success or failure.
 */
object ResultIgnorer : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
    }
}
