/*
 * Holds the repositories and a shared navigation event stream for personal call-to-action cards,
 * and builds the card flow the screen shows. actionCardFlow merges an optional sign-up card flow
 * with a type-filtered hidden-cards flow. Both are wrapped by flow classes that receive this view
 * model, which the emitters also use to reach its repositories and event channel.
 */
package app.callToAction

import androidx.lifecycle.ViewModel
import app.calltoaction.OtherPersonalCallToActionCardsRepository
import app.calltoaction.PersonalSignUpCallToActionCardRepository
import app.contacts3.ContactsRepository
import app.user.repository.UserRepository
import appRating.AppRatingRepository
import cards.Destination
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import androidx.navigation.NavDirections
import signup.ChallengeLauncherKt

class PersonalCallToActionCardsViewModel(
  val personalSignUpCallToActionCardRepository: PersonalSignUpCallToActionCardRepository,
  val otherPersonalCallToActionCardsRepository: OtherPersonalCallToActionCardsRepository,
  val navigationUseCase: ChallengeLauncherKt,
  val userRepository: UserRepository,
  val contactsRepository: ContactsRepository,
  val appRatingRepository: AppRatingRepository,
) : ViewModel() {

  /**
   * MutableSharedFlow() has no replay and no buffer. Emit suspends until every subscriber has
   * taken the value, and a value emitted while nothing collects is dropped.
   */
  val eventChannel = MutableSharedFlow<NavDirections>()
  /**
   * Read-only view for collectors; writers go through eventChannel.
   */
  val eventFlow = eventChannel.asSharedFlow()

  /**
   * Passing no types makes the filter let every card through.
   */
  fun actionCardFlow(
    isSignedUp: Boolean,
    vararg types: CallToActionCardType
  ): Flow<Destination?> {
    // combine emits only after both flows have produced a first value, then again on each new
    // value from either. For example, a signed-up user whose outcome is Verified gets
    // CancelDestination, which is non-null, so action cards are never shown.
    return combine(
      if (isSignedUp) {
        SignUpCardFlow(
          upstream = personalSignUpCallToActionCardRepository.stateFlow,
          viewModel = this
        )
      } else {
        // No sign-up card: one null, so the combined flow follows the action cards alone.
        flowOf(null)
      },
      ActionCardFlow(
        upstream = CardTypeFilterFlow(
          upstream = otherPersonalCallToActionCardsRepository.hiddenCardsFlow,
          types = types
        ),
        viewModel = this,
      )
    ) { signUpCard, actionCard ->
      // The sign-up card takes precedence over the other action cards
      signUpCard ?: actionCard
    }
  }
}
