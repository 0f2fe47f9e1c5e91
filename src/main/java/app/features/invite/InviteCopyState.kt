/*
 * Invite copy is either Idle or Ready with its text.
 */
package app.features.invite

sealed class InviteCopyState {
    object Idle : InviteCopyState()
    data class Ready(val copy: String) : InviteCopyState()
}
