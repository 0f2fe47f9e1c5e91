package app.transactions.items

// A promotion's condition is kept as an int code: 1 referrer promotion, 2 referee transfer promotion
// (the same names as unnamed/EnumNames, which waits in pending).

/** Name of a condition code for printing; an unknown code gives "null". */
fun promotionName(code: Int): String = when (code) {
    1 -> "REFERRER_PROMOTION"
    2 -> "REFEREE_TRANSFER_PROMOTION"
    else -> "null"
}

/** Name of a condition code as written to a parcel; parseCondition reads it back. */
fun referralTypeName(code: Int): String = when (code) {
    1 -> "REFERRER_PROMOTION"
    2 -> "REFEREE_TRANSFER_PROMOTION"
    else -> throw NullPointerException()
}

fun parseCondition(name: String?): Int = when (name) {
    null -> throw NullPointerException("Name is null")
    "REFERRER_PROMOTION" -> 1
    "REFEREE_TRANSFER_PROMOTION" -> 2
    else -> throw IllegalArgumentException("No enum constant LocalPromotionCondition.$name")
}
