/*
 * Holds the display and validation flags of one form field together with its type, name and
 * content. Equality and hashing cover all eight properties, while toString prints only six of
 * them.
 */
package app.state2

import app.cardfields.CardField

class FieldState(flags: Int) {

    /**
     * Gives a state with the defaults listed below: not focusable, required, enabled, valid, of
     * type INFO and with no content.
     */
    constructor() : this(0)

    @JvmField
    var isFocusable: Boolean = false

    @JvmField
    var isRequired: Boolean = true

    @JvmField
    var isEnabled: Boolean = true

    @JvmField
    var isValid: Boolean = true

    @JvmField
    var type: CardField = CardField.INFO

    @JvmField
    var content: FieldContent? = null

    @JvmField
    var fieldName: String? = null

    @JvmField
    var isMasked: Boolean = false

    override fun toString(): String {
        return "isFocusable: " + this.isFocusable + "\n" +
                "isRequired: " + this.isRequired + "\n" +
                "isValid: " + this.isValid + "\n" +
                "type: " + this.type + "\n" +
                "content: " + this.content + "\n" +
                "fieldName: " + this.fieldName + "\n"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldState) return false

        if (this.isFocusable != other.isFocusable) return false
        if (this.isRequired != other.isRequired) return false
        if (this.isEnabled != other.isEnabled) return false
        if (this.isValid != other.isValid) return false
        if (this.type != other.type) return false
        // Uses FieldContent.equals, so a plain content only matches a String with the same text.
        if (this.content != other.content) return false
        if (this.fieldName != other.fieldName) return false
        if (this.isMasked != other.isMasked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (this.isFocusable) 1 else 0
        // Booleans count as 1 or 0, so with the defaults the first four steps give 0, then 1, then
        // 32, then 31 × 32 + 1 = 993.
        result = 31 * result + (if (this.isRequired) 1 else 0)
        result = 31 * result + (if (this.isEnabled) 1 else 0)
        result = 31 * result + (if (this.isValid) 1 else 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (fieldName?.hashCode() ?: 0)
        result = 31 * result + (if (this.isMasked) 1 else 0)
        return result
    }
}
