/*
 * Tracks elapsed time for gamification entries across a fragment's lifecycle. observeLifecycle
 * starts collecting the given flows and registers resume, pause and destroy handlers, but only on
 * the first call for each view model. refreshPending adds the repository's running timers to their
 * elapsed time and records their ids in pendingIds. screenReappearContinuation then passes those
 * ids back to the repository and clears them.
 */
package app.transactions.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.extensions.launchOnLifecycleEvent
import app.flow.collectIn
import app.lifecycle.getLifecycleScope
import b6.E
import b6.g
import b6.o_2
import com.solsario.app.common.extensions.repeatOnLifecycleEvent
import com.solsario.app.features.gamification.repositories.GamificationRepository

class GamificationViewModel(
    val gamificationRepository: GamificationRepository,
) : ViewModel() {

    /**
     * Ids whose time has been added up; a non-empty set means a snapshot is still waiting to be
     * used.
     */
    var pendingIds = setOf<String>()
    internal var observing = false

    fun refreshPending() {
        val paused = pendingIds
        // Returns early while an earlier snapshot is pending, so that snapshot is not overwritten
        // before it is used.
        if (paused.isNotEmpty()) return
        val active = gamificationRepository.startTimes.keys
        val snapshot = active.toSet()
        snapshot.forEach { gamificationRepository.accumulateElapsedTime(it) }
        pendingIds = snapshot
    }

    fun observeLifecycle(fragment: Fragment, vararg flows: o_2): GamificationRepository {
        val list = flows.toList()
        // The flag limits setup to one run; later calls only return the repository.
        if (!observing) {
            observing = true
            list.forEach { flow ->
                val entry = flow.g()
                val scope = fragment.getLifecycleScope()
                flow.E.collectIn(scope, observeState(entry, this@GamificationViewModel, flow))
            }

            fragment.repeatOnLifecycleEvent(Lifecycle.Event.ON_RESUME, ReappearBlock(this))
            fragment.repeatOnLifecycleEvent(Lifecycle.Event.ON_PAUSE, PauseBlock(this))
            launchOnLifecycleEvent(Lifecycle.Event.ON_DESTROY, fragment, DestroyBlock(this))
        }
        return gamificationRepository
    }
}
