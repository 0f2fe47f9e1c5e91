/*
 * Carries an outgoing request's method, target URL, headers, body payload, body format and
 * timeout.
 */
package network

data class NetworkRequest (
  val method: HttpMethod,
  val url: String,
  val customHeader: Map<String, String>,
  val customData: Any,
  val fieldsIgnore: Boolean,
  val fileIgnore: Boolean,
  val format: BodyFormat,
  val requestTimeoutInterval: Long
)
