/*
 * Carries the file name of a liveness check capture; equality, hash and text depend only on that
 * one string.
 */
package app.api.inputs

class LivenessCheckInput(
    val filename: String
) {
  override fun toString(): String = "LivenessCheckInput(" +
      "filename=$filename)"


  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is LivenessCheckInput) return false
    if (filename != other.filename) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = filename.hashCode()
    return result
  }
}
