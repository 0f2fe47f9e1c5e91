/*
 * Identifies a physical card by id; equality, hash and text depend only on that id, so equal ids
 * give equal inputs.
 */
package app.api.inputs

class PhysicalCardInput(
    val id: String
) {
    override fun toString(): String = "PhysicalCardInput(" +
            "id=$id)"

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PhysicalCardInput) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = id.hashCode()
        return result
    }
}
