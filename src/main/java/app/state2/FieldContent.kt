/*
 * Models the content of a form field as a label and a text value, with subclasses for card
 * numbers, simple text, files and lists. The base class compares and hashes by value text alone,
 * and prints that text as its string form. CardNumberContent replaces equality with a check on its
 * own card-format fields.
 */
package app.state2

import java.util.Arrays

import app.cardfields.PatternType

import app.format.UseCase

abstract class FieldContent {

    @JvmField
    var label: String? = null

    @JvmField
    var value: String? = null

    class CardNumberContent : FieldContent() {

        @JvmField
        var rawValue: String? = null

        @JvmField
        var patternType: PatternType

        @JvmField
        var numberLengths: Array<Int>?

        @JvmField
        var codeLengths: Array<Int>?

        @JvmField
        var resourceId: Int?

        init {
            val defaultType = PatternType.DEFAULT
            // Seeds the lengths from the default pattern, so a new instance is consistent until a
            // caller changes patternType.
            patternType = defaultType
            numberLengths = defaultType.numberLengths
            codeLengths = defaultType.codeLengths
            resourceId = 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (CardNumberContent::class.java != other?.javaClass) return false
            other as CardNumberContent
            // Pattern types are compared by identity, and the length arrays by element, so two
            // separately built arrays with the same numbers still match.
            if (patternType !== other.patternType) return false
            if (!Arrays.equals(numberLengths, other.numberLengths)) return false
            if (!Arrays.equals(codeLengths, other.codeLengths)) return false
            if (resourceId != other.resourceId) return false
            // Label and value are not checked here, so two card contents with different display
            // text but the same raw value and format are equal.
            if (rawValue != other.rawValue) return false
            return true
        }

        override fun hashCode(): Int {
            var result = patternType.hashCode()
            result = 31 * result + Arrays.hashCode(numberLengths)
            result = 31 * result + Arrays.hashCode(codeLengths)
            result = 31 * result + (resourceId ?: 0)
            result = 31 * result + (rawValue?.hashCode() ?: 0)
            return result
        }
    }

    class SimpleContent : FieldContent()

    class FileContent : FieldContent()

    class ListContent : FieldContent() {

        @JvmField
        var description: String? = null

        @JvmField
        var validators: List<UseCase<*, *>>? = null
    }

    /**
     * Only a String with the same text as value counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is String) && (other == value)
    }

    override fun hashCode(): Int {
        // A String's hash is its own text hash, so a matching String hashes alike.
        return value?.hashCode() ?: 0
    }

    final override fun toString(): String {
        return value ?: ""
    }
}
