/*
 * Emits one navigation event to the invite destination on the personal cards event channel.
 */
package app.callToAction

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R

suspend fun inviteNavigationEmitter(
  viewModel: PersonalCallToActionCardsViewModel,
) {
  viewModel.eventChannel.emit(ActionOnlyNavDirections(R.id.openInviteFragment))
}
