package app.lordalin

import app.state2.FieldState

/** Receives a field's state each time the field dispatches it. */
interface FieldListener {
    fun onChange(slotIndex: Int, state: FieldState)
}
