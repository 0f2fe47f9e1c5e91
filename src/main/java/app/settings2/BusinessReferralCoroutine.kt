/*
 * Emits an action-only navigation direction, built from a resource id, onto the settings view
 * model's event stream.
 */
package app.settings2

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R

internal suspend fun businessReferralCoroutine(viewModel: SettingsViewModel) {
  viewModel.events.emit(ActionOnlyNavDirections(R.id.openBusinessInviteFragment))
}
