/*
 * Feeds the scratch card summary screen. On creation it collects the repository's sent referrals
 * and splits each emission into pending, awaiting and completed lists kept in state flows.
 * inviteAccess turns the repository's access setting into a Boolean. Navigation requests go out on
 * navigationEvents, which has no replay.
 */
package app.invite2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.invite.enums.LocalReferralStatus
import com.solsario.app.features.invite.models.Referral
import com.solsario.app.features.invite.models.SentReferrals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.p0_2
import kotlinx.coroutines.launch
import b6.a_2
import com.solsario.app.R
import referral.ReferralRepository

class ScratchCardSummaryViewModel(
    val referralRepository: ReferralRepository
) : ViewModel() {
    val navigationEvents = MutableSharedFlow<Any>()

    /**
     * Holds referrals whose reward is not yet revealed. ScratchAllSummaryTapCoroutine reads this
     * value when it builds its navigation action.
     */
    val pendingReferrals = MutableStateFlow<List<Referral>>(emptyList())

    val awaitingReferrals = MutableStateFlow<List<Referral>>(emptyList())

    val completedReferrals = MutableStateFlow<List<Referral>>(emptyList())

    val navigationFlow = navigationEvents.asSharedFlow()

    val pendingFlow = pendingReferrals.asStateFlow()

    val awaitingFlow = awaitingReferrals.asStateFlow()

    val completedFlow = completedReferrals.asStateFlow()

    val inviteAccess = PersonalInvitesFlow(
        p0_2(referralRepository.referralFlowAccess.asFlow())
    )

    init {
        // Collection runs until the view model is cleared, so the three lists follow every update
        // to the sent referrals.
        viewModelScope.launch {
            p0_2(referralRepository.sentReferrals.asFlow()).collect(
                SentReferralsCollector(this@ScratchCardSummaryViewModel)
            )
        }
    }

    // Splits referrals into unrevealed, revealed but not completed, and completed ones.
    class SentReferralsCollector(
        private val viewModel: ScratchCardSummaryViewModel
    ) : FlowCollector<SentReferrals> {
        /**
         * For example, A unrevealed, B revealed with COMPLETED, and C revealed with any other
         * status give pending [A], awaiting [C] and completed [B]. Each list keeps the input
         * order.
         */
        override suspend fun emit(value: SentReferrals) {
            val pendingReferrals = mutableListOf<Referral>()
            val awaitingReferrals = mutableListOf<Referral>()
            val completedReferrals = mutableListOf<Referral>()

            value.referrals.forEach { referral ->
                when(referral.rewardRevealed) {
                    false -> pendingReferrals.add(referral)
                    true -> when(referral.status) {
                        LocalReferralStatus.COMPLETED -> completedReferrals.add(referral)
                        else -> awaitingReferrals.add(referral)
                    }
                }
            }

            // All three lists are replaced on every emission, so a referral that changed group
            // disappears from its old list. A collector may briefly see the new pending list next
            // to the old awaiting list.
            viewModel.pendingReferrals.value = pendingReferrals
            viewModel.awaitingReferrals.value = awaitingReferrals
            viewModel.completedReferrals.value = completedReferrals
        }
    }

    class PersonalInvitesFlow(
        private val source: Flow<LocalReferralFlowAccess>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(InviteAccessMapCollector(collector))
        }

        class InviteAccessMapCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<LocalReferralFlowAccess> {
            /**
             * True only for PERSONAL_INVITES; every other access value becomes false. Each
             * collection starts a new collection of the source.
             */
            override suspend fun emit(value: LocalReferralFlowAccess) {
                downstream.emit(
                    value == LocalReferralFlowAccess.PERSONAL_INVITES
                )
            }
        }
    }

    fun revealReward(referral: Referral) {
        viewModelScope.launch { onScratchCardTapped(referral) }
    }

    fun onScratchAllTap() {
        viewModelScope.launch { ScratchAllSummaryTapCoroutine(this@ScratchCardSummaryViewModel)() }
    }

    fun openInviteScreen() {
        viewModelScope.launch { navigationEvents.emit(a_2(R.id.openInviteFragment)) }
    }
}
