/*
 * Suspending block, run from the branding view model, that passes an empty string to the
 * repository's setProfilePicture.
 */
package app.business.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class RemoveAvatarTapCoroutine(
  private val viewModel: BusinessBrandingViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.userRepository.setProfilePicture("")
  }
}
