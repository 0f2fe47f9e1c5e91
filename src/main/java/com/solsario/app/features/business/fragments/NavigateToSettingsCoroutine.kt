/*
 * Requests navigation from the main screen to settings by emitting an action-only direction on
 * navigationEvents.
 */
package com.solsario.app.features.business.fragments

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R

internal suspend inline fun BusinessFragment.navigateToSettings() {
    businessViewModel.navigationEvents.emit(ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment))
}
