/*
 * Closed set of API failure outcomes: four data-free singletons, a Failed case carrying a message,
 * and an InfoInvalid case with optional details.
 */
package errors

import androidx.annotation.StringRes

sealed class ApiError {
    object Cancelled : ApiError()
    object Rejected : ApiError()
    object Offline : ApiError()
    object Expired : ApiError()
    data class Failed(val message: String) : ApiError()
    data class InfoInvalid(
        @StringRes val infoText: Int? = null,
        val message: String? = null,
        val errorType: Status = 1
    ) : ApiError()
}
