package app.analytics

import analytics.events.CardAction
import com.solsario.library.analytics.models.Event

/** Tap on one scratch card: the invites whose rewards it reveals, and the card action. */
data class ScratchCardEvent(
    val inviteIds: List<String>,
    val action: CardAction,
) : Event {
    override val name: String
        get() = "referral_scratchCard"

    override val params: Map<String, Any?>
        get() = mapOf("inviteIds" to inviteIds.joinToString(","), "cardAction" to action.name)
}
