package network

/** Why a vault request failed: its error code and message. */
class ResponseError(val code: Int, val message: String?)
