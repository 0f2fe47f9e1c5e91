/*
 * Lays out the detail screen for a promotion transaction as one lazy column. The promotion's
 * condition code selects at most one referral card variant. The caller's callbacks and
 * scratch-card count flows go into that card unchanged, and the avatar flow goes to the details
 * section. The function holds no state of its own, so everything shown comes from its arguments.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.avatar.UserProfile
import cards.ReferralPendingCreditCardListItem
import app.receive.ReferralPromotionCard
import app.transactions.items.Promotion
import cards.Promotion as TransactionPendingCondition
import app.transactions.ui3.FeeContextTextItem
import app.transactions.ui3.FeeItem
import app.transactions.ui.TransactionDetails
import app.transactions.ui.TransactionDetailsSection
import com.solsario.app.R
import kotlinx.coroutines.flow.Flow

/**
 * onShareInviteLinkTap reaches only the referrer card and onMakePaymentTapped only the referee
 * card. onSeeScratchCardsTapped and both count flows reach either variant.
 */
@Composable
fun ReferralPromoContent(
    transaction:                Promotion,
    currentUserAvatarDisplayable: Flow<UserProfile?>,
    onShareInviteLinkTap:       () -> Unit,
    onSeeScratchCardsTapped:    () -> Unit,
    totalScratchCardsCountFlow: Flow<Int>,
    unRevealedScratchCardsCountFlow: Flow<Int>,
    onMakePaymentTapped:        () -> Unit
) {
    // Item order below is the on-screen order: fee (the details: date, avatar, amount), fee context,
    // optional referral card, avatar section, bottom gap.
    LazyColumn(
        modifier            = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        item {
            // with makes the new FeeItem the receiver, so invoke() runs on it inside this item's
            // LazyItemScope. A fresh wrapper is created each time this item's content runs again.
            with(FeeItem(transaction)) { invoke() }
        }

        item {
            with(FeeContextTextItem(transaction)) { invoke() }
        }

        // The pending-credit card is only shown when the promotion still has a condition to meet
        val referralCard: ReferralPendingCreditCardListItem? = when (val condition = TransactionPendingCondition.ofCode(transaction.promotionCondition)) {
            // When ofCode yields null, no card is built, and the column goes straight from the fee
            // context to the details section.
            null -> null

            TransactionPendingCondition.ReferralPromotionForReferrer -> {
                // Referrer variant: the primary button shares the invite link.
                ReferralPendingCreditCardListItem(
                    titleRes                        = R.string.referralConditionalPromotionReferrerCardTitle,
                    subtitleRes                     = R.string.referralConditionalPromotionReferrerCardSubtitle,
                    buttonTextRes                   = R.string.referralConditionalPromotionReferrerButtonTitle,
                    promotionCondition              = condition,
                    primaryButtonAction             = onShareInviteLinkTap,
                    secondaryButtonAction           = onSeeScratchCardsTapped,
                    totalScratchCardsCountFlow      = totalScratchCardsCountFlow,
                    unrevealedScratchCardsCountFlow = unRevealedScratchCardsCountFlow
                )
            }

            TransactionPendingCondition.ReferralPromotionForReferee -> {
                // Referee variant: same shape as the referrer card, but it uses its own strings
                // and its primary button starts a payment.
                ReferralPendingCreditCardListItem(
                    titleRes                        = R.string.referralConditionalPromotionRefereeCardTitle,
                    subtitleRes                     = R.string.referralConditionalPromotionRefereeCardSubtitle,
                    buttonTextRes                   = R.string.referralConditionalPromotionRefereeButtonTitle,
                    promotionCondition              = condition,
                    primaryButtonAction             = onMakePaymentTapped,
                    secondaryButtonAction           = onSeeScratchCardsTapped,
                    totalScratchCardsCountFlow      = totalScratchCardsCountFlow,
                    unrevealedScratchCardsCountFlow = unRevealedScratchCardsCountFlow
                )
            }
        }

        // The item call sits inside let, so a null card adds no list slot at all, not an empty
        // one.
        referralCard?.let { card ->
            item {
                ReferralPromotionCard(
                    modifier  = Modifier.padding(all = dimensionResource(id = R.dimen.standard)),
                    item      = card
                )
            }
        }

        item {
            TransactionDetailsSection(transaction, currentUserAvatarDisplayable)
        }

        // The shared spacer lambda is passed directly as this item's content and serves as the
        // bottom gap.
        item(content = ScratchCardsComposables.dividerItem)
    }
}
