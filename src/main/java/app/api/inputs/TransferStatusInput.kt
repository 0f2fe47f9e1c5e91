/*
 * Carries the operation id whose transfer status is wanted; equality, hash and text depend only on
 * that id.
 */
package app.api.inputs

class TransferStatusInput(
    val operationId: String
) {
    override fun toString(): String = "TransferStatusInput(" +
        "operationId=$operationId)"


    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TransferStatusInput) return false
        if (operationId != other.operationId) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = operationId.hashCode()
        return result
    }
}
