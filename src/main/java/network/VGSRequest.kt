/*
 * Describes a path-based request with a map payload and a field-name mapping policy, and both
 * ignore flags default to false.
 */
package network

data class VGSRequest(
  val method: HttpMethod,
  val path: String,
  val customHeader: Map<String, String>,
  val customData: Map<String, Any>,
  val fieldsIgnore: Boolean = false,
  val fileIgnore: Boolean = false,
  val format: BodyFormat,
  val fieldNameMappingPolicy: FieldNameMappingPolicy,
  val requestTimeoutInterval: Long
)
