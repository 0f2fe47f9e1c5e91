/*
 * Holds one card-number content value tagged with a fixed numeric dependency type and gives it
 * value semantics. Equality and hashing both use the type code and the value, and toString prints
 * the type through DependencyTypeNames rather than as a raw number.
 */
package app.state2

import app.enums.EnumOrdinals

import qualefen.DependencyTypeNames

class Dependency(
    value: FieldContent.CardNumberContent?
) {
    @JvmField
    val value: Any? = value

    @JvmField
    val dependencyType: Int

    init {
        // dependency type is stored as its numeric code
        this.dependencyType = 3
    }

    override fun toString(): String {
        return StringBuilder()
            .append("Dependency(")
            .append("dependencyType=")
            .append(DependencyTypeNames.typeName(this.dependencyType))
            .append(", ")
            .append("value=")
            .append(this.value)
            .append(')')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Dependency -> return false
            else -> { /* do nothing */
            }
        }
        // The init block gives every instance the same code, so in practice equality rests on the
        // value check, which calls CardNumberContent.equals.
        if (this.dependencyType != other.dependencyType) return false
        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = EnumOrdinals.hashOf(this.dependencyType)
        // A null value contributes zero to the hash.
        hash = hash * 31 + (this.value?.hashCode() ?: 0)
        return hash
    }
}
