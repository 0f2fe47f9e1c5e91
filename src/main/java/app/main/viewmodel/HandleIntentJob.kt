package app.main.viewmodel

import android.content.Intent
import app.deeplinks.DeepLinksDataRepository
import com.solsario.app.main.states.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.handleIntentJob(
    viewModel: SolsarioActivityViewModel,
    initialIntent: Intent,
) {
    viewModel.logger.d(null) { "started job for handling an intent" }

    var data = initialIntent.data

    if (data != null) {
        // Uri's own host and path: java.net.URI throws on a link with an unencoded space or brace.
        val dataUri = data

        // Links matching a known host and path prefix are forwarded without waiting for the app state
        if (DeepLinksDataRepository.PAYMENT_URIS.any {
                // A null path matches every link on that host; otherwise the link path must start
                // with the given path.
                it.host == dataUri.host && (it.path == null || dataUri.path?.startsWith(it.path) == true)
            }) {
            viewModel.stateEvents.emit(data)
            return
        }
    }

    // Suspends until the app state is active or onboarding; every other state is skipped.
    val appState = viewModel.appStateRepository.getAppStateFlow().first {
        it == AppState.STATE_ACTIVE || it == AppState.STATE_ONBOARDING
    }

    // If the job was cancelled while waiting, it stops here and nothing is emitted.
    ensureActive()

    if (appState == AppState.STATE_ONBOARDING) {
        viewModel.stateEvents.emit(data)
        return
    }

    if (viewModel.handleInitialIntent(initialIntent)) {
        return
    }

    // Reached only when handleInitialIntent returns false.
    viewModel.networkEvents.emit(initialIntent)
}
