/*
 * Carries the id of the invoice to cancel; equality, hash and text depend only on that id, so
 * equal ids give interchangeable inputs.
 */
package app.api.inputs

class CancelInvoiceInput(
    val invoiceId: String
) {
    override fun toString(): String = "CancelInvoiceInput(" +
        "invoiceId=$invoiceId)"


    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CancelInvoiceInput) return false
        if (invoiceId != other.invoiceId) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = invoiceId.hashCode()
        return result
    }
}
