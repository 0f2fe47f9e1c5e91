// Stand-in: the card-vault SDK's (not served) listener a field calls with its new state.
package app.lordalin

import app.state2.FieldState

interface VgsStateListener {
    fun onStateChanged(id: Int, state: FieldState)
}

/** Told when a stored field turns masked. */
fun interface MaskedStateListener {
    fun onMaskedChanged()
}
