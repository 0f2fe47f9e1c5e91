/*
 * Pairs an account ID with a list of invite IDs; the list may be empty.
 */
package app.api.inputs

data class RevealRewardInput(
    val accountId: String,
    val inviteIds: List<String>
)
