/*
 * Sets the profile picture to an empty string and reports the error if the call fails.
 */
package app.settings2

import elderio.reportError

internal suspend fun settingsRemoveAvatarCoroutine(viewModel: SettingsViewModel) {
  viewModel.userRepository.setProfilePicture("")
    .onFailure { error ->
        reportError(error)
    }
}
