/*
 * Holds an amount string and an optional unit, with equality, hashing and text form defined over
 * exactly these two fields.
 */
package app.graphql4

import app.graphql.e0_2

data class MeasurementFragment(
    val amount: String,
    val unit: String?,
) : e0_2.a_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementFragment) return false
        if (amount != other.amount) return false
        if (unit != other.unit) return false
        return true
    }

    override fun hashCode(): Int {
        var _hash = amount.hashCode()
        // A null unit contributes 0 to the hash, which agrees with equals, where two null units
        // compare equal.
        _hash = 31 * _hash + (unit?.hashCode() ?: 0)
        return _hash
    }

    override fun toString(): String = "MeasurementFragment(amount=$amount, unit=$unit)"
}
