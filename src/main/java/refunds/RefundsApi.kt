package refunds

import app.api.inputs.InitiateRefundInput
import app.network2.Network2
import app.graphql3.InitiateRefundMutation
import result.Result2

/**
 * Sends the initiate-refund GraphQL mutation through Network2 and returns its Result2 as given.
 */
class RefundsApi(private val network: Network2) {

    /**
     * Issue a refund
     */
    suspend fun issueRefund(fromWalletId: String, transactionId: String): Result2<InitiateRefundMutation.Data> {
        // Wallet id and transaction id go into the input by position, in that order.
        val request = InitiateRefundMutation(InitiateRefundInput(fromWalletId, transactionId))
        return network.mutate(request)
    }
}
