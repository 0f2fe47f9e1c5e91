package tabs

/**
 * The bottom-navigation tab the main screen should select.
 */
enum class CurrentTab {
    HOME,
    PAY,
    RECEIVE,
    BUSINESS
}
