/*
 * Copies each collected string into the IBAN fragment's text field.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.EnterIbanFragment

suspend fun enterIbanTextCollector(fragment: EnterIbanFragment, it: String): Unit = run {
  fragment.binding.textField.setText(it)
}
