package app.notifications

/**
 * Push types a repository observes without mapping their payload (only that one arrived matters).
 */
enum class NotificationType(val type: String) {
    WITHDRAWAL("WITHDRAWAL_STATUS_UPDATED"),
}
