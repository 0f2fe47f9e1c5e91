/*
 * Waits three seconds, then sets EnterCardSuccessViewModel's loadingState to true.
 */
package app.cardflow

import kotlinx.coroutines.delay

class SetClosingDelayCoroutine(private val viewModel: EnterCardSuccessViewModel) {
    suspend operator fun invoke() {
        delay(3000L)
        viewModel.loadingState.value = true
    }
}
