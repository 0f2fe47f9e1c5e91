package app.buttons

/** How an action button is coloured; the ActionButton styleable stores the ordinal. */
enum class ActionButtonType {
    PRIMARY,
    PASSIVE,
    SECONDARY,
}
