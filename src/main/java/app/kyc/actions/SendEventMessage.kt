/*
 * A function object that, when invoked, returns a text message holding the given verification
 * state and re-request flag.
 */
package app.kyc.actions

import com.solsario.app.features.kyc.states.KycVerificationState

class SendEventMessage(
	private val sendEvent: KycVerificationState,
	private val reRequest: Boolean
) : () -> String {

	override fun invoke(): String {
		return "sending event $sendEvent $reRequest"
	}
}
