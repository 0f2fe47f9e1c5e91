/*
 * Starts a background transaction run for the given transfer parameters through the transfer
 * repository.
 */
package sendflow

import com.solsario.app.features.transfer.models.TransferParameters

internal suspend fun SendFlowDelegate.initiateTransferCheckContinuation(transferParameters: TransferParameters) {
    transferRepository.runTransactionInBackground(transferParameters)
}
