/*
 * Asks the contacts repository for permission, passing true, through the view model.
 */
package app.callToAction

class RequestPermissionsEmitter(
  private val viewModel: PersonalCallToActionCardsViewModel
) {
  suspend operator fun invoke() {
    viewModel.contactsRepository.requestPermission(true)
  }
}
