package errors

import androidx.annotation.StringRes

sealed class ApiError {
    object Cancelled : ApiError()
    object Rejected : ApiError()
    object Offline : ApiError()
    object Expired : ApiError()
    data class Failed(val message: String) : ApiError()
    data class InfoInvalid(
        @StringRes val infoText: Int?,
        val message: String?,
        val errorType: Status
    ) : ApiError()
}
