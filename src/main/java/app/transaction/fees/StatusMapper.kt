/*
 * Maps a transfer direction to a sign: credit gives Plus, debit gives Minus, and unknown gives
 * null.
 */
package app.transaction.fees

import app.api.inputs.Direction
import app.transfer.state.Sign

fun Direction.toStatus(): Sign? = when (this) {
    Direction.CREDIT -> Sign.Plus
    Direction.DEBIT -> Sign.Minus
    Direction.UNKNOWN__, -> null
}
