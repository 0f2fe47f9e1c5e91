package analyticsevents

import analytics.events.CardAction
import com.solsario.library.analytics.models.Event

/** Tap on "scratch all": the invites whose rewards are revealed, and the card action. */
data class ScratchAllAnalyticsEvent(
    val inviteIds: List<String>,
    val action: CardAction,
) : Event {
    override val name: String
        get() = "referral_scratchAll"

    override val params: Map<String, Any?>
        get() = mapOf("inviteIds" to inviteIds.joinToString(","), "cardAction" to action.name)
}
