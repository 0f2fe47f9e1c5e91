/*
 * Turns the stream of personal sign-up challenges into one nullable outcome for a call-to-action
 * card, exposed as a read-only state flow. A coroutine started at construction on the given
 * dispatcher maps each emitted challenge list through an ordered priority check and writes the
 * result into the shared state, so collectors see null until the first list arrives.
 */
package app.calltoaction

import cards.SignUpOutcome
import com.solsario.app.features.signUp.models.SignUpChallenge
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import localization.CopyProvider
import app.signup.challenges.SignUpRepository

class PersonalSignUpCallToActionCardRepository(
  private val signUpRepository: SignUpRepository,
  private val copy: CopyProvider,
  mainDispatcher: CoroutineDispatcher,
) {

  /**
   * Starts as null, and null is also emitted when no challenge is unfulfilled, failed or pending,
   * including for an empty list.
   */
  private val state = MutableStateFlow<SignUpOutcome?>(value = null)
  val stateFlow = state.asStateFlow()

  init {
    // The scope is not kept in a field, so nothing in this class can cancel the collection once it
    // starts.
    CoroutineScope(context = SupervisorJob() + mainDispatcher)
      .launch {
        signUpRepository.personalSignUpChallenges
          .map {
            val addressChallenge =
              it.firstOrNull { challenge -> challenge is SignUpChallenge.AddressVerification }
            when {
              // An unfulfilled address verification outranks every other state; the firstNotNullOf
              // below cannot throw here because this check has already found such a challenge.
              addressChallenge?.status == SignUpChallengeStatus.UNFULFILLED -> {
                SignUpOutcome.CompleteSetup(
                  challenge = it.firstNotNullOf { challenge ->
                    challenge as? SignUpChallenge.AddressVerification
                  },
                )
              }

              // Checks run in order unfulfilled, failed, pending, so a list with one FAILED and
              // one UNFULFILLED challenge yields NeedMoreDocuments, whose message is the localized
              // unfulfilled titles, nulls skipped, one per line.
              it.any { challenge -> challenge.status == SignUpChallengeStatus.UNFULFILLED } -> {
                SignUpOutcome.NeedMoreDocuments(
                  message = it
                    .filter { challenge -> challenge.status == SignUpChallengeStatus.UNFULFILLED }
                    .mapNotNull { challenge -> challenge.title }
                    .joinToString(separator = "\n") { title -> copy.localize(title) },
                  challenge = it.first { challenge ->
                    challenge.status == SignUpChallengeStatus.UNFULFILLED
                  },
                )
              }

              // Uses descriptions rather than titles for the message, and carries the first failed
              // challenge.
              it.any { challenge -> challenge.status == SignUpChallengeStatus.FAILED } -> {
                SignUpOutcome.Failed(
                  message = it
                    .filter { challenge -> challenge.status == SignUpChallengeStatus.FAILED }
                    .mapNotNull { challenge -> challenge.description }
                    .joinToString(separator = "\n") { description -> copy.localize(description) },
                  challenge = it
                    .first { challenge -> challenge.status == SignUpChallengeStatus.FAILED },
                )
              }

              // Pending maps to Verified only when nothing is unfulfilled or failed.
              it.any { challenge -> challenge.status == SignUpChallengeStatus.PENDING } -> {
                SignUpOutcome.Verified
              }

              else -> null
            }
          }
          .collectLatest { this@PersonalSignUpCallToActionCardRepository.state.value = it }
      }
  }
}
