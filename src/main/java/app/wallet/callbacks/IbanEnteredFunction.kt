/*
 * Normalises typed IBAN input, clears the error message, and stores the result in ibanState.
 */
package app.wallet.callbacks

import app.wallet.viewmodels.EnterIbanViewModel

fun ibanEnteredFunction(viewModel: EnterIbanViewModel, iban: String) {
    viewModel.errorMessage.value = ""
    // Keep only the digits of the trimmed input
    val strippedIban = iban
        .trim()
        .filter { char: Char -> char.isDigit() }
    var newIban = strippedIban
    val originalIban: String = viewModel.countryCode
    // For example, with countryCode "44" the input " 12-3" is stored as "44123", while "44123"
    // stays unchanged.
    if (!strippedIban.startsWith(originalIban)) {
        newIban = originalIban + strippedIban
    }
    viewModel.ibanState.value = newIban
}
