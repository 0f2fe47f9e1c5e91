/*
 * Emits one of two navigation action ids, wrapped in a_2, on the view model's mutableEvents: the
 * pop-to-main id for a referee, otherwise the plain pop id.
 */
package app.invite2

import b6.a_2
import com.solsario.app.R

class BottomButtonTappedCoroutine(
    private val viewModel: InviteSuccessViewModel
) {
    suspend operator fun invoke() = invoke(viewModel)
}

private suspend operator fun BottomButtonTappedCoroutine.invoke(vm: InviteSuccessViewModel) = with(vm) {
    if (referReward.isReferee) {
        mutableEvents.emit(a_2(R.id.actionInviteSuccessScreenFragmentPopToMain))
    } else {
        mutableEvents.emit(a_2(R.id.action_InviteSuccessScreenFragment_pop))
    }
}
