package app.invite.ui2

/** The two layouts of the invite cards animation (under the name AnimatedCards uses): stacked, then fanned out. */
enum class RemoteLogger { START, END }
