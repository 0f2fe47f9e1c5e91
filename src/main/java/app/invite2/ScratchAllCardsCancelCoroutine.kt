/*
 * Emits an a_2 wrapping R.id.pop on the scratch-all-cards view model's eventFlow.
 */
package app.invite2

import b6.a_2
import com.solsario.app.R

class ScratchAllCardsCancelCoroutine(private val viewModel: ScratchAllCardsViewModel) {

    suspend operator fun invoke() {
        viewModel.eventFlow.emit(a_2(R.id.pop))
    }
}
