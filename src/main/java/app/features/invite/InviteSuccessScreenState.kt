/*
 * Pairs the scratch card state with whether the user is the referee.
 */
package app.features.invite

import com.solsario.app.features.invite.models.ScratchCardState

data class InviteSuccessScreenState(
    val scratchCardState: ScratchCardState,
    val isReferee: Boolean
)
