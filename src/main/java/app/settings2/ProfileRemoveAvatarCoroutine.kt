/*
 * Sets the profile picture to an empty string through the user repository.
 */
package app.settings2

internal suspend fun profileRemoveAvatarCoroutine(viewModel: ProfileInfoViewModel) {
  viewModel.userRepository.setProfilePicture("")
}
