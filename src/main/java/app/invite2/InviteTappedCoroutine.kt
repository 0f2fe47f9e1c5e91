/*
 * Handles an invite tap on a contact: it tracks REFERRAL_TAP_INVITE_BUTTON with the contact's
 * friend count as a string, its list position, and the top-list source when the search query is
 * blank (spaces only count as blank) or the search source otherwise, then emits an
 * ActionInviteToContactDetail with the contact and friend count on the view model's errorEvents
 * flow.
 */
package app.invite2

import com.solsario.app.features.contacts.models.NonUserLocalContactListItem
import com.solsario.library.analytics.models.REFERRAL_TAP_INVITE_BUTTON
import qz.AnalyticsTracker
import analytics.events.ReferralInviteSearchParams
import analytics.events.ReferralInviteTopParams
import app.invite.flow.ActionInviteToContactDetail

class InviteTappedCoroutine(
    private val item: NonUserLocalContactListItem,
    private val position: Int,
    private val viewModel: InviteViewModel
) {
    suspend operator fun invoke() {
        val totalFriendsOnSolsario = item.totalFriendsOnSolsario.toString()

        AnalyticsTracker.track(
            REFERRAL_TAP_INVITE_BUTTON(
                noOfFriends = totalFriendsOnSolsario,
                contactPosition = position,
                sourceParam = if (viewModel.searchQuery.value.isBlank()) ReferralInviteTopParams else ReferralInviteSearchParams
            )
        )

        viewModel.errorEvents.emit(ActionInviteToContactDetail(contact = item.localContact, numberOfFriends = item.totalFriendsOnSolsario))
    }
}
