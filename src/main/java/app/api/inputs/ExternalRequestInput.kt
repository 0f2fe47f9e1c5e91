/*
 * Identifies an external request by id, together with the requesting account id; equality and hash
 * cover both fields in that order.
 */
package app.api.inputs

import app.graphql.n0_2

class ExternalRequestInput(
    val id: String,
    val requestingAccountId: n0_2<String>
) {
  override fun toString(): String = "ExternalRequestInput(" +
      "id=$id, requestingAccountId=$requestingAccountId)"

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ExternalRequestInput) return false
    if (id != other.id) return false
    if (requestingAccountId != other.requestingAccountId) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    // Two inputs with the same id but different requestingAccountId are unequal and normally hash
    // differently.
    result = 31 * result + (requestingAccountId.hashCode())
    return result
  }
}
