package app.paymentcards.models

/**
 * A card's status as a card status push carries it (cardStatus); UNKNOWN__ for a value this client does not know.
 */
enum class PhysicalCardStatus(val value: String) {
    ACTIVE("ACTIVE"),
    DEACTIVE("DEACTIVE"),
    FROZEN("FROZEN"),
    TERMINATED("TERMINATED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun fromValue(rawValue: String): PhysicalCardStatus = values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
    }
}
