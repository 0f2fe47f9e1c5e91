/*
 * Fetches the QR fee message and formats it on success; failures pass through unchanged.
 */
package app.wallet.repository

import util.TextFormatting
import wallet.api.QrCodeFeeApi

class ExternalPaymentFeeRepository(
    val api: QrCodeFeeApi
) {
    suspend fun getFeeMessage(): Result<String> {
        return api.qrFeesMessage().map { TextFormatting.formatMessage(it) }
    }
}
