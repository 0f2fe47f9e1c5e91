/*
 * Queries the QR fees message and returns just its fee text, passing any failure through the
 * Result.
 */
package wallet.api

import app.graphql3.QrFeesMessageQuery
import app.network2.Network2 as ApiClient

class QrCodeFeeApi (
    private val client: ApiClient
) {

    suspend fun qrFeesMessage(): Result<String> = client.query(
        QrFeesMessageQuery()
    ).map { it.qrMessage.feeMessage }

}
