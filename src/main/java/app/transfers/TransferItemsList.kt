/*
 * Subclasses d_2 and, on construction, adds one TransferWorkerFactory built from both repositories
 * to the inherited b.
 */
package app.transfers

import app.requests.approvals.RequestsRepository
import app.transfer.flows.TransferRepository
import v6.d_2
import workers.factory.TransferWorkerFactory

internal class TransferItemsList(
    transferRepository: TransferRepository,
    requestsRepository: RequestsRepository
) : d_2() {

    init {
        b.add(TransferWorkerFactory(transferRepository, requestsRepository))
    }
}
