/*
 * Models network failures as two sealed cases, server errors and connection errors, each
 * defaulting code to -1 and message to null.
 */
package network

sealed class NetworkError(open val message: String?, open val code: Int) {

  data class ServerError(
    val extras: Map<String, Any>? = null,
    override val code: Int = -1,
    override val message: String? = null
  ) : NetworkError(message, code) {
    override fun toString(): String {
      return "Code: $code \n $message"
    }
  }

  data class ConnectionError(
    val localizeMessage: String = "Can't connect to server",
    override val code: Int = -1,
    override val message: String? = null
  ) : NetworkError(message, code) {
    /**
     * Prints the code, the localized text and the raw message on separate lines.
     */
    override fun toString(): String {
      return "Code: $code\n $localizeMessage\n $message"
    }
  }
}
