/*
 * Exception with an optional message and cause whose toString prints details, then error code,
 * then the message or else the cause's message, skipping null parts.
 */
package analytics

class LivenessException @JvmOverloads internal constructor(
	override val message: String? = null,
	override val cause: Throwable? = null
) : Exception(message, cause) {

	@JvmField
	val errorCode: Int? = null

	@JvmField
	val details: String? = null

	override fun toString(): String {
		return buildString {
			details?.let { append(it).append("\n\n") }
			errorCode?.let { append("error code ").append(it).append("\n") }
			(message ?: cause?.message)?.let { append(it).append("\n") }
		}
	}
}
