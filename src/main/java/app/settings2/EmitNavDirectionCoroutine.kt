/*
 * Forwards the given navigation direction unchanged onto the settings view model's event stream.
 */
package app.settings2

import androidx.navigation.NavDirections

internal suspend fun emitNavDirectionCoroutine(viewModel: SettingsViewModel, navDirections: NavDirections) {
    viewModel.events.emit(navDirections)
}
