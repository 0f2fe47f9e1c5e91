/*
 * Callback that marks the user's full name as verified in the repository.
 */
package app.callToAction

class SetAppRatingShownLambda(
    private val viewModel: PersonalCallToActionCardsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.userRepository.setFullNameVerified(true)
    }
}
