package app.transactions.viewmodels

import b6.l_2
import b6.o_2
import kotlinx.coroutines.CoroutineScope

/** On resume: the paused transactions show again. */
typealias ReappearBlock = GamificationInitAction

/** On pause: the shown transactions stop counting time. */
typealias PauseBlock = GamificationRefreshAction

/** On destroy: the next view observes again. */
typealias DestroyBlock = GamificationResetAction

/** Reports the paused transactions as shown again. */
fun GamificationRefreshCoroutine(viewModel: GamificationViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.screenReappearContinuation()
}

/**
 * Follows one nav controller's back stack: coming back to entry (the screen the view model was
 * observed on) shows the paused transactions again, leaving it pauses them.
 */
internal fun observeState(entry: l_2?, viewModel: GamificationViewModel, navController: o_2): suspend (l_2) -> Unit = { state ->
    if (entry != null) GamificationInitCoroutine(state, entry, viewModel, navController)
}
