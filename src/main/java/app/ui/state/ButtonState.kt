package app.ui.state

/** A tilted button's colour scheme. */
enum class ButtonState { PRIMARY, SECONDARY, TERTIARY }
