/*
 * Chooses the single call-to-action card shown on the home screen and keeps it up to date.
 * Referral, name-verification, transfer-limit, hidden-card, contacts-permission, wallet and rating
 * flows are merged with combine, and every new value re-runs the choice. The referral flows are
 * first reduced to one candidate referral card. A combiner then weighs that card against the other
 * conditions in a fixed priority order and writes the winner, or null, into the view model's
 * currentCard.
 */
package app.calltoaction

import cards.CallToActionCard
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import com.solsario.app.features.calltoactioncard.models.HiddenCallToActionCards
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.invite.enums.LocalReferralType
import com.solsario.app.features.invite.models.ReferReward
import com.solsario.app.features.invite.models.Referral
import com.solsario.app.features.invite.models.ReferralCopy
import com.solsario.app.features.invite.models.SentReferrals
import com.solsario.app.features.wallet.models.Limits
import com.solsario.app.features.wallet.models.WalletLimits
import kotlinx.coroutines.flow.*
import remoteconfig.RemoteConfigKey
import store.keys.StoreKeys

/** Chooses the home card until cancelled (the view model's refresh job). */
internal suspend fun CallToActionStartCoroutine(viewModel: CallToActionCardsViewModel) =
    CallToActionStartCollectorCoroutine(viewModel).invoke()

/**
 * Routes to the view model's static isCardHidden so the helpers below can ask, with a short call,
 * whether the user dismissed a card type.
 */
private fun CallToActionCardsViewModel.isCardHidden(cardType: CallToActionCardType) =
    CallToActionCardsViewModel.isCardHidden(this, cardType)

/**
 * Holds the view model whose repositories, store and remote config feed the card choice, and whose
 * currentCard receives the result.
 */
internal class CallToActionStartCollectorCoroutine(private val receiver: CallToActionCardsViewModel) {
    // Builds every input flow, then suspends in collect for as long as the combined flow runs;
    // each combined emission only updates currentCard.
    suspend fun invoke() {
        val receivedReferralFlow = receiver.referralRepository.receivedReferral.observe()
        val sentReferralsFlow = receiver.referralRepository.sentReferrals.observe()
        val referralAccessFlow = receiver.referralRepository.referralFlowAccess.observe()
        val referralCopyFlow = receiver.referralRepository.referralCopy.observe()
        // Recomputes the referral candidate whenever any of the four referral flows emits; the
        // hidden-card state is read at that moment.
        val referralCardFlow = combine(
            receivedReferralFlow,
            sentReferralsFlow,
            kotlinx.coroutines.flow.p0_2(referralAccessFlow),
            referralCopyFlow,
        ) { referral, sent, access, copy ->
            referralRelatedCard(referral, sent, access, copy)
        }

        val didVerifyFullNameFlow = receiver.userRepository.didVerifyFullName

        // combine waits until every source has emitted once, so the leading null keeps slow wallet
        // limits from delaying the first card.
        val limitsFlow: Flow<Limits?> = TransferLimitsFlow(receiver.walletRepository.walletLimitsStore.observe())
            .onStart { emit(null) }

        // Starts with null for the same reason as limitsFlow, so an empty store does not hold back
        // the first card.
        val hiddenCardsFlow: Flow<HiddenCallToActionCards?> = receiver.store
            .observe(StoreKeys.StateKey("hiddenCallToActionCards", HiddenCallToActionCards::class))
            .onStart { emit(null) }

        val contactsRepository = receiver.contactsRepository
        // 0 means the permission is granted
        val hasContactsPermission = r4.a_2.a(contactsRepository.context, contactsRepository.readContactsPermission) == 0
        // Seeds the shared permission state with the current check before exposing it, so the
        // combined flow starts from the real permission value.
        contactsRepository.hasPermission.value = hasContactsPermission
        val contactsPermissionFlow = contactsRepository.hasPermission.asStateFlow()

        val walletFlow = receiver.walletRepository.walletStore.observe()

        val giveRatingFlow = receiver.appRatingRepository.shouldAskRating

        val combiner = CallToActionCardCombiner(receiver)

        // Indexes 2 and 4 (hidden cards and wallet) are not passed on, but their emissions still
        // re-run the choice, which re-reads isCardHidden.
        combine<Any?, Unit>(
            didVerifyFullNameFlow,
            limitsFlow,
            hiddenCardsFlow,
            contactsPermissionFlow,
            walletFlow,
            referralCardFlow,
            giveRatingFlow,
        ) { values ->
            combiner.combine(
                values[0] as Boolean,
                values[1] as Limits?,
                values[3] as Boolean,
                values[5] as CallToActionCard?,
                values[6] as Boolean,
            )
        }.collect()
    }

    // Returns at most one referral card, checked in order: reveal reward, received reward, then
    // discovery; null when none qualifies.
    private fun referralRelatedCard(
        receivedReferral: Referral?,
        sentReferrals: SentReferrals?,
        referralAccess: LocalReferralFlowAccess?,
        referralCopy: ReferralCopy?,
    ): CallToActionCard? {
        // A null access value matches neither mode, so no referral card is produced.
        val isReadOnly = referralAccess == LocalReferralFlowAccess.READ_ONLY
        val isPersonalInvites = referralAccess == LocalReferralFlowAccess.PERSONAL_INVITES

        val showRevealReward = sentReferrals?.referrals?.any {
            !it.rewardRevealed && it.type == LocalReferralType.REFERRAL_LINK && it.refereeUser != null
        } == true

        return if (showRevealReward && !receiver.isCardHidden(CallToActionCardType.ReferralRevealRewardCard) && isReadOnly) {
            // Cannot be null here, since showRevealReward is only true when sentReferrals holds a
            // matching referral.
            val refereesToReveal = sentReferrals!!.referrals.filter {
                !it.rewardRevealed && it.type == LocalReferralType.REFERRAL_LINK && it.refereeUser != null
            }
            // The filter already drops null refereeUser values, so every filtered referral
            // contributes one account.
            val accounts = refereesToReveal.mapNotNull { it.refereeUser }
            CallToActionCard.ReferralRevealReward(accounts)
        } else if (receivedReferral != null && !receivedReferral.rewardRevealed && !receivedReferral.reward.isZero() && !receiver.isCardHidden(CallToActionCardType.ReferredRewardCard) && isReadOnly) {
            CallToActionCard.ReferredReward(
                ReferReward(
                    receivedReferral.refereeName,
                    receivedReferral.reward,
                    receivedReferral.inviteId,
                    true,
                )
            )
        } else if (referralCopy != null && !receiver.isCardHidden(CallToActionCardType.ReferralDiscoveryCard) && isPersonalInvites) {
            // A missing subtitle still shows the card, with an empty subtitle.
            CallToActionCard.ReferralDiscovery(referralCopy.discoveryCardSubtitle ?: "")
        } else {
            null
        }
    }

    // Applies the priority order: approaching limits first, then a reward referral card, then
    // rating, contacts access, name verification, and finally a discovery card.
    private class CallToActionCardCombiner(
        private val repository: CallToActionCardsViewModel,
    ) {
        fun combine(
            didVerifyFullName: Boolean,
            limits: Limits?,
            contactsPermissionState: Boolean,
            referralCard: CallToActionCard?,
            giveRatingPending: Boolean,
        ) {
            // A zero limit or a missing remote threshold means limits are never treated as
            // approaching; the zero check keeps percent from being computed against a zero limit.
            val approachingLimits = if (limits != null && !limits.limit.isZero()) {
                val percentage = limits.spent.percent(limits.limit)
                val threshold = repository.remoteConfig.get(RemoteConfigKey.APPROACHING_LIMITS)?.asDouble()
                threshold != null && percentage >= threshold
            } else {
                false
            }
            val card = if (limits != null && approachingLimits && !repository.isCardHidden(CallToActionCardType.ApproachingLimitsCard)) {
                CallToActionCard.ApproachingLimits(limits)
            } else if (referralCard == null || (referralCard !is CallToActionCard.ReferredReward && referralCard !is CallToActionCard.ReferralRevealReward)) {
                if (giveRatingPending) {
                    CallToActionCard.AddRating
                } else if (!contactsPermissionState && !repository.isCardHidden(CallToActionCardType.ContactsAccessCard)) {
                    CallToActionCard.ContactsAccess
                } else if (!didVerifyFullName && !repository.isCardHidden(CallToActionCardType.VerifyFullNameCard)) {
                    CallToActionCard.VerifyFullName
                } else if (referralCard == null || referralCard !is CallToActionCard.ReferralDiscovery) null else referralCard
            } else {
                referralCard
            }
            // Writing null clears the card shown on the home screen.
            repository.currentCard.value = card
        }
    }

    // Maps each wallet-limits value to its transferLimit as it is collected, passing null through
    // as null.
    private class TransferLimitsFlow(private val receiver: Flow<WalletLimits?>): Flow<Limits?> {
        override suspend fun collect(collector: FlowCollector<Limits?>) {
            receiver.collect(TransferLimitsEmitContinuation(collector))
        }

        private class TransferLimitsEmitContinuation(val coroutine: FlowCollector<Limits?>): kotlinx.coroutines.flow.FlowCollector<WalletLimits?> {
            override suspend fun emit(value: WalletLimits?) {
                coroutine.emit(value?.transferLimit)
            }
        }
    }
}
