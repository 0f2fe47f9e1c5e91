/*
 * Describes a response outcome, and its defaults describe a failed, empty result with code -1.
 */
package network

data class NetworkResponse(
  val isSuccessful: Boolean = false,
  val body: String? = null,
  val code: Int = -1,
  val message: String? = null,
  val error: ResponseError? = null,
)
