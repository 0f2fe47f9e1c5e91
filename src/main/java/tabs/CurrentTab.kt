package tabs

/** The tabs of the main screen's bottom navigation. */
enum class CurrentTab {
    HOME,
    PAY,
    RECEIVE,
    BUSINESS,
}
