/*
 * Turns a stream of call-to-action card values into list items ready to display, producing one
 * item or null for each value. Collecting the flow wraps the downstream collector in
 * ActionCardMapCollector and subscribes it to the type-filtered upstream. The mapping collector
 * builds each variant's item with its button actions, which are constructed around the view model,
 * and forwards the result. Nothing is buffered or cached, and emitting suspends until the
 * downstream has taken the item.
 */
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

  /**
   * Its only state is the downstream collector and the view model, and a new instance is created
   * for each collect call.
   */
  class ActionCardMapCollector(
    private val downstream: FlowCollector<Destination?>,
    private val viewModel: PersonalCallToActionCardsViewModel,
  ) : FlowCollector<CallToActionCard?> {

    /**
     * Each received value, null included, produces exactly one emission; null clears the card
     * shown before.
     */
    override suspend fun emit(result: CallToActionCard?) {
      // Because the when is used as an expression, it must cover every card variant plus null, so
      // a new card variant needs a branch here before this compiles.
      val items: Destination? = when (result) {
        CallToActionCard.AddRating -> AddRatingActionCardListItem(
          onYesTap = OpenRatingAction(viewModel.appRatingRepository),
          onNoTap = OpenFeedbackReference(viewModel),
        )

        // This variant carries no payload, so the item is built only from fixed resources and the
        // view model.
        CallToActionCard.ContactsAccess -> GeneralCallToActionCardListItem(
          imageRes = R.drawable.ic_contact_book,
          imageSize = R.dimen.xxxLarge,
          titleRes = R.string.actionCardsContactsAccessTitleAndroid,
          subtitleRes = R.string.actionCardsContactsAccessSubTitle,
          primaryButtonTextRes = R.string.actionCardsContactsAccessButton,
          primaryButtonAction = PersonalCardLaunchAction(viewModel)
        )

        is CallToActionCard.ReferralDiscovery -> ReferralDiscoveryCardListItem(
          result.subtitle,
          ReferralInviteTapAction(viewModel)
        )

        is CallToActionCard.ReferredReward -> ReferredRewardCallToActionCardListItem(
          nameArgs = listOf(result.referrerReward.referralName),
          primaryButtonAction = ReferralRewardTapAction(result.referrerReward, viewModel)
        )

        is CallToActionCard.ReferralRevealReward -> ReferredUsersCardListItem(
          users = result.users,
          primaryButtonAction = TermsLaunchAction(viewModel),
        )

        is CallToActionCard.ApproachingLimits -> LimitsCallToActionCardListItem(
          primaryButtonAction = LearnMoreTapAction(viewModel),
          secondaryButtonAction = ApproachingLimitsAction(viewModel),
          transferLimits = result.transferLimits
        )

        CallToActionCard.VerifyFullName -> {
          // The account is read once per emission, not observed. A later account change only shows
          // after the next card value arrives.
          val activeAccount = viewModel.userRepository.getActiveAccount() as? PersonalAccount
          // No active account, or one that is not a PersonalAccount, yields no card.
          if (activeAccount == null) {
            // Returning null clears any card shown before, just as the null branch does.
            null
          } else {
            // Missing name parts become empty strings, so the title always gets two arguments. For
            // example, a null fullName gives titleArgs of [ziiname, ""].
            GeneralCallToActionCardListItem(
              imageRes = R.drawable.ic_verify_name,
              imageSize = R.dimen.xxxLarge,
              titleRes = R.string.actionCardsCheckNameTitle,
              titleArgs = listOf(
                activeAccount.ziiname.orEmpty(),
                activeAccount.fullName.orEmpty()
              ),
              subtitleRes = R.string.actionCardsCheckNameMessage,
              primaryButtonTextRes = R.string.actionCardsCheckNamePrimaryButton,
              primaryButtonAction = SetAppRatingShownLambda(viewModel),
              secondaryButtonTextRes = R.string.actionCardsCheckNameSecondaryButton,
              secondaryButtonAction = VerifyFullNameLambda(viewModel, activeAccount),
            )
          }
        }

        null -> null
      }

      // This suspends until the downstream takes the item, so the next upstream value is not read
      // before then.
      downstream.emit(items)
    }
  }

  /**
   * The flow is cold: each call builds a fresh mapping collector around the given collector.
   */
  override suspend fun collect(collector: FlowCollector<Destination?>) {
    upstream.collect(ActionCardMapCollector(collector, viewModel))
  }
}
