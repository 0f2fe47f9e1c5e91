/*
 * Sends one navigation event asking the business cards screen to open business invite.
 */
package app.callToAction

import androidx.navigation.ActionOnlyNavDirections
import com.solsario.app.R

suspend fun businessInviteNavigationEmitter(
  viewModel: BusinessCallToActionCardsViewModel,
) {
  viewModel.cardActionEvents.emit(ActionOnlyNavDirections(R.id.openBusinessInviteFragment))
}
