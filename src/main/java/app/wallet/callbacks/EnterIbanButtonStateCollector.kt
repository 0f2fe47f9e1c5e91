/*
 * Maps a ButtonState onto the IBAN screen: only ENABLED enables the text field, and whether it is
 * LOADING goes to the continue button's updateState.
 */
package app.wallet.callbacks

import app.wallet.states.ButtonState
import com.solsario.app.features.wallet.fragments.EnterIbanFragment

suspend fun enterIbanButtonStateCollector(fragment: EnterIbanFragment, it: ButtonState): Unit = run {
  val isEnabled = it == ButtonState.ENABLED
  fragment.binding.textField.isEnabled = isEnabled
  fragment.binding.continueButton.updateState(null, isEnabled, it == ButtonState.LOADING)
}
