package state

// The same state as uistate.ButtonState, under the name these callers import.
typealias ButtonState = uistate.ButtonState
