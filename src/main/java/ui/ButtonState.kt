package ui

// The same enum as com.solsario.app.features.wallet.enums.ButtonState, under the name these callers import.
typealias ButtonState = com.solsario.app.features.wallet.enums.ButtonState
