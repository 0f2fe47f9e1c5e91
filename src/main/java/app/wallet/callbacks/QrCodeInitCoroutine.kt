/*
 * Draws the user's QR code in the web view with the theme flag. Nothing happens while the QR data
 * is null.
 */
package app.wallet.callbacks

import com.solsario.app.features.user.models.UserQrCodeData
import com.solsario.app.features.wallet.fragments.QrCodeFragment

suspend fun QrCodeFragment.QrCodeInitCoroutine(pair: Pair<UserQrCodeData?, Boolean>) {
    val qrCodeData = pair.first ?: return
    val isDarkTheme = pair.second
    binding.qrCodeWebView.generateQrCode(qrCodeData, isDarkTheme)
}
