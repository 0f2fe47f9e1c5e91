package app.callToAction

import cards.AddRatingActionCardListItem
import cards.CallToActionCard
import cards.Destination
import cards.GeneralCallToActionCardListItem
import cards.LimitsCallToActionCardListItem
import cards.ReferralDiscoveryCardListItem
import cards.ReferredRewardCallToActionCardListItem
import cards.ReferredUsersCardListItem
import com.solsario.app.R
import com.solsario.app.features.user.models.PersonalAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream is already type-filtered, so only the requested card types and nulls reach the mapping
 * below.
 */
class ActionCardFlow(
  private val upstream: CardTypeFilterFlow,
  private val viewModel: PersonalCallToActionCardsViewModel
) : Flow<Destination?> {

  class ActionCardMapCollector(
    private val downstream: FlowCollector<Destination?>,
    private val viewModel: PersonalCallToActionCardsViewModel,
  ) : FlowCollector<CallToActionCard?> {

    /**
     * Each received value, null included, produces exactly one emission; null clears the card
     * shown before.
     */
    override suspend fun emit(result: CallToActionCard?) {
      val items: Destination? = when (result) {
        CallToActionCard.AddRating -> AddRatingActionCardListItem(
          onRateApproved = RateAppAction(viewModel.appRatingRepository),
          onFeedbackApproved = OpenFeedbackAction(viewModel),
        )

        CallToActionCard.ContactsAccess -> GeneralCallToActionCardListItem(
          imageResId = R.drawable.ic_contact_book,
          imageSizeResId = R.dimen.xxxLarge,
          titleTextId = R.string.actionCardsContactsAccessTitleAndroid,
          descriptionTextId = R.string.actionCardsContactsAccessSubTitle,
          buttonTextId = R.string.actionCardsContactsAccessButton,
          buttonClick = PersonalCardLaunchAction(viewModel)
        )

        is CallToActionCard.ReferralDiscovery -> ReferralDiscoveryCardListItem(
          result.subtitle,
          ReferralInviteTapAction(viewModel)
        )

        is CallToActionCard.ReferredReward -> ReferredRewardCallToActionCardListItem(
          rewards = listOf(result.referrerReward.reward),
          onReferrerRewardAction = ReferralRewardTapAction(result.referrerReward, viewModel)
        )

        is CallToActionCard.ReferralRevealReward -> ReferredUsersCardListItem(
          users = result.users,
          creditLearnMoreClick = TermsLaunchAction(viewModel),
        )

        is CallToActionCard.ApproachingLimits -> LimitsCallToActionCardListItem(
          learnMoreClick = LearnMoreTapAction(viewModel),
          switchToEnterpriseClick = ApproachingLimitsAction(viewModel),
          transferLimitsConsumed = result.transferLimits
        )

        CallToActionCard.VerifyFullName -> {
          // The account is read once per emission, not observed. A later account change only shows
          // after the next card value arrives.
          val activeAccount = viewModel.userRepository.getActiveAccount() as? PersonalAccount
          // No active account, or one that is not a PersonalAccount, yields no card.
          if (activeAccount == null) {
            null
          } else {
            GeneralCallToActionCardListItem(
              imageResId = R.drawable.ic_verify_name,
              imageSizeResId = R.dimen.xxxLarge,
              titleTextId = R.string.actionCardsCheckNameTitle,
              formatArgs = listOf(
                activeAccount.ziiname.orEmpty(),
                activeAccount.fullName.orEmpty()
              ),
              descriptionTextId = R.string.actionCardsCheckNameMessage,
              buttonTextId = R.string.actionCardsCheckNamePrimaryButton,
              buttonClick = SetAppRatingShownLambda(viewModel),
              secondaryButtonTextId = R.string.actionCardsCheckNameSecondaryButton,
              secondaryButtonClick = VerifyFullNameLambda(viewModel, activeAccount),
            )
          }
        }

        null -> null
      }

      downstream.emit(items)
    }
  }

  override suspend fun collect(collector: FlowCollector<Destination?>) {
    upstream.collect(ActionCardMapCollector(collector, viewModel))
  }
}
