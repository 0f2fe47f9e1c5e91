/*
 * Emits the pop-to-main action id in a_2 on mutableEvents, without checking referee status.
 */
package app.invite2

import b6.a_2
import com.solsario.app.R

class TopButtonTappedCoroutine(
    private val viewModel: InviteSuccessViewModel
) {
    suspend operator fun invoke() = with(viewModel) {
        mutableEvents.emit(a_2(R.id.actionInviteSuccessScreenFragmentPopToMain))
    }
}
