/*
 * Holds one set of approval parameters; invoking it approves the request and returns the
 * repository's result.
 */
package sendflow

import com.solsario.app.features.transfer.models.ApprovalParameters

internal class ApprovalRequest(
	private val delegate: SendFlowDelegate,
	private val parameters: ApprovalParameters,
) {

	suspend operator fun invoke() =
		delegate.requestsRepository.approveRequest(parameters)

}
