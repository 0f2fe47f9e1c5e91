/*
 * Holds one set of approval parameters; invoking it starts the repository's background approval
 * with them.
 */
package sendflow

import com.solsario.app.features.transfer.models.ApprovalParameters

internal class ApprovalAction(
	private val delegate: SendFlowDelegate,
	private val parameters: ApprovalParameters
) {

	suspend operator fun invoke() {
		delegate.requestsRepository.runApprovalInBackground(parameters)
	}

}
