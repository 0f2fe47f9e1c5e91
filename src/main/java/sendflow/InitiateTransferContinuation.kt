/*
 * Initiates a transfer and returns the repository's Result to the caller as it is, without
 * handling failure.
 */
package sendflow

import com.solsario.app.features.transfer.models.TransferParameters

internal suspend fun SendFlowDelegate.initiateTransferContinuation(transferParameters: TransferParameters): Result<Any?> {
    return transferRepository.initiateTransfer(transferParameters)
}
