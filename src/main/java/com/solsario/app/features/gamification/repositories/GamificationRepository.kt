/*
 * Times how long each transaction has been on screen since the app last went to the background,
 * and reports how much of a 20-second window is left. A process ON_STOP event persists an exit
 * timestamp, and only transactions dated after it are tracked. removeTransaction and
 * onScreenReappear open a span in startTimes, and storeTransaction closes it into durations.
 * watchTransactions turns reappear events for one id into a freshly computed remaining time. Both
 * maps live only in memory, while the exit time goes through the store.
 */
package com.solsario.app.features.gamification.repositories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.models.TransactionDataSource
import store.keys.StoreKeys
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.TaggedLogger
import store.interfaces.Store
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class GamificationRepository(
    store: Store,
    mainDispatcher: CoroutineDispatcher,

) : LifecycleEventObserver, TransactionDataSource {

    private val exitTimeout = EXIT_TIMEOUT

    private val timeProvider: () -> Long = { System.currentTimeMillis() }
    /**
     * Shares its key with lastExitTimestampFlow, and is written on every process ON_STOP.
     */
    private var lastExitTime: Long? by store.preference(StoreKeys.Typed("lastExitTimestamp", Long::class))

    internal val lastExitTimestampFlow: StateFlow<Long?> by store.preferenceFlow(StoreKeys.Typed("lastExitTimestamp", Long::class))

    // State maps (non-persisted ephemeral tracking)
    private val durations = LinkedHashMap<String, Duration>()
    internal val startTimes = LinkedHashMap<String, Long>()

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("GamificationRepository")

    private val reappearFlow = MutableSharedFlow<String>()

    private val scope = CoroutineScope(
        mainDispatcher + SupervisorJob()
    )

    init {
        // Registered at construction, so each later process ON_STOP records an exit time; until
        // the first one, lastExitTime may be null and nothing is tracked.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun watchTransactions(transactionId: String, transactionDate: Date): StateFlow<Duration> {
        // Each emission of this id from onScreenReappear recomputes the remaining time from the
        // durations closed so far; the span opened there is not counted yet. The flow stays active
        // only while it has subscribers.
        return reappearFlow
            .filter { it == transactionId }
            .map { getRemainingTimeout(transactionId, transactionDate) }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = getRemainingTimeout(transactionId, transactionDate)
            )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            lastExitTime = timeProvider()
        }
    }

    override fun storeTransaction(transactionId: String, transactionDate: Date) {
        if (!isAfterLastExit(transactionDate)) return

        accumulateElapsedTime(transactionId)
    }

    override fun removeTransaction(transactionId: String, transactionDate: Date) {
        if (!isAfterLastExit(transactionDate)) return

        startTimes[transactionId] = timeProvider()
    }

    fun accumulateElapsedTime(id: String) {
        // Removing the start means a second call without a new start logs an error instead of
        // counting twice. Example: start at 1000 ms, now 4000 ms and 2 s already stored gives 5 s.
        val start: Long? = startTimes.remove(id)
        if (start != null) {
            val currentDuration = durations[id] ?: Duration.ZERO
            val endTime = timeProvider()
            val delta = (endTime - start).milliseconds
            durations[id] = delta + currentDuration
        } else {
            logger.error(null) { "transaction disappear without appearing " }
        }
    }

    fun isAfterLastExit(date: Date): Boolean {
        // A missing or zero exit time means no exit has been recorded, so no transaction qualifies
        // and the remaining timeout is zero.
        val timestamp = lastExitTime ?: return false
        if (timestamp == 0L) return false
        val lastExit = timestamp
        return lastExit < date.time
    }

    // Time left out of the exit timeout, minus what the transaction was already shown
    fun getRemainingTimeout(transactionId: String, transactionDate: Date): Duration =
        if (!isAfterLastExit(transactionDate)) Duration.ZERO
        else {
            (exitTimeout - (durations[transactionId] ?: Duration.ZERO)).coerceIn(
                Duration.ZERO, exitTimeout
            )
        }

    suspend fun onScreenReappear(ids: Set<String>) {
        for (id in ids) {
            startTimes[id] = timeProvider()
            reappearFlow.emit(id)
        }
    }

    companion object {
        val EXIT_TIMEOUT = 20.seconds
    }

}
