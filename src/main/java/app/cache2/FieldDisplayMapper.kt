package app.cache2

import app.state2.FieldContent
import app.state2.FieldState

/**
 * The shown content of a stored field state (the one member of the R8-merged NotificationMappers that
 * CardStateListener calls): a masked state keeps its content as it is.
 */
object FieldDisplayMapper {
    fun toDisplayModel(state: FieldState): FieldContent? = state.content
}
