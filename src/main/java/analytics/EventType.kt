package analytics

/**
 * The account type sent with the analytics identity: "business" or "personal".
 */
data class EventType(@JvmField val type: String) {
    val name: String get() = type
}
