/*
 * Carries the id of the request to cancel; equality, hash and text depend only on that one string.
 */
package app.api.inputs

class CancelRequestInput(
  val id: String
) {
  override fun toString(): String = "CancelRequestInput(" +
    "id=$id)"


  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is CancelRequestInput) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    return result
  }
}
