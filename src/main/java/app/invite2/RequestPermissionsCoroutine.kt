/*
 * Asks the contacts repository for permission, passing shouldOpenSettings = true.
 */
package app.invite2

class RequestPermissionsCoroutine(private val viewModel: InviteViewModel) {

    suspend operator fun invoke() {
        viewModel.contactsRepository.requestPermission(shouldOpenSettings = true)
    }
}
