/*
 * Turns sign-up outcomes into the card, if any, that heads the personal call-to-action list.
 * Collecting wraps the downstream collector in SignUpCardMapCollector, which maps each outcome to
 * a Destination and emits it one-for-one. The card actions receive the view model together with
 * either the outcome or its challenge.
 */
package app.callToAction

import app.ui.state.DocumentsNeededCardState
import cards.CancelDestination
import cards.Destination
import cards.GeneralCallToActionCardListItem
import cards.PersonalCompleteSetupCardListItem
import cards.SignUpOutcome
import com.solsario.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignUpCardFlow(
  private val upstream: Flow<SignUpOutcome?>,
  private val viewModel: PersonalCallToActionCardsViewModel
) : Flow<Destination?> {

  class SignUpCardMapCollector(
    private val downstream: FlowCollector<Destination?>,
    private val viewModel: PersonalCallToActionCardsViewModel,
  ) : FlowCollector<SignUpOutcome?> {

    override suspend fun emit(result: SignUpOutcome?) {
      // The when is used as an expression, so it must cover every outcome. Every upstream value,
      // null included, yields exactly one downstream emission. CompleteSetup hands the whole
      // outcome to its click action. Failed and NeedMoreDocuments pass only their challenge and
      // show their message as the subtitle.
      val items: Destination? = when (result) {
        is SignUpOutcome.CompleteSetup -> PersonalCompleteSetupCardListItem(
          DocumentsNeededCardState(
            titleTextId = R.string.kycFlowMoreDocumentsHomeScreenCardTitle,
            descriptionTextId = R.string.kycFlowMoreDocumentsHomeScreenCardSubtitle,
            buttonTextId = R.string.kycFlowUploadDocumentsButton,
            onClick = DocumentsNeededCardAction(viewModel = viewModel, holder = result)
          )
        )

        is SignUpOutcome.Failed -> GeneralCallToActionCardListItem(
          imageRes = R.drawable.illustration_refresh_gradient,
          imageSize = null,
          titleRes = R.string.businessHomescreenResubmitDataCardTitle,
          subtitle = result.message,
          primaryButtonTextRes = R.string.kycFlowUploadDocumentsButton,
          primaryButtonAction = FailedCardAction(
            viewModel = viewModel,
            challenge = result.challenge
          )
        )

        // Verified maps to CancelDestination rather than null, so in the view model's combine it
        // still wins over the other action cards.
        SignUpOutcome.Verified -> CancelDestination.instance

        is SignUpOutcome.NeedMoreDocuments -> GeneralCallToActionCardListItem(
          imageRes = R.drawable.ic_shield_gradient_illustration,
          imageSize = null,
          titleRes = R.string.businessHomescreenAdditionalDocumentsTitle,
          subtitle = result.message,
          primaryButtonTextRes = R.string.businessHomescreenAdditionalMultipleDocumentsButton,
          primaryButtonAction = StartedTypeformLambda(
            viewModel = viewModel,
            challenge = result.challenge
          ),
        )

        // A null outcome stays null, which lets the view model fall back to the filtered action
        // card.
        null -> null
      }

      downstream.emit(items)
    }
  }

  override suspend fun collect(collector: FlowCollector<Destination?>) {
    upstream.collect(SignUpCardMapCollector(collector, viewModel))
  }
}
