package app.theme

/** The colour scheme a view is drawn in. */
enum class Appearance { LIGHT }
