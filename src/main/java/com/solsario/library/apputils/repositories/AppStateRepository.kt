/*
 * Keeps the app's AppState in a Store under one key and moves it as the whole process goes to the
 * background and returns. Construction registers the repository with the process lifecycle, then
 * stores STATE_UPDATE_NEEDED if a forced update is required. ON_STOP records the time and demotes
 * ACTIVE to STARTING; a later ON_START or ON_CREATE then chooses ACTIVE or LOCKED by how long the
 * process was stopped. Reads fall back to AppState.initialState while the key is empty.
 */
package com.solsario.library.apputils.repositories

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.state4.AppStateFlow
import app.state4.ForceUpdateChecker
import com.solsario.app.main.states.AppState
import logging.TaggedLogger
import store.interfaces.Store
import store.keys.StoreKeys
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

/**
 * Helps to observe AppState changes
 */
class AppStateRepository(
    internal val store: Store,
    private val forceUpdateRepository: ForceUpdateChecker
) : LifecycleEventObserver {
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("AppStateRepository")

    /**
     * The copy-on-write set lets callbacks be added or removed while another thread iterates it;
     * adding an equal callback twice keeps one entry.
     */
    internal val listeners = CopyOnWriteArraySet<() -> Unit>()
    /**
     * SystemClock.elapsedRealtimeNanos() of the last process ON_STOP. It is reset to 0 on ON_DESTROY.
     */
    private var lastStopNanos = 0L

    init {
        // If the process is already started, addObserver replays ON_CREATE and ON_START
        // synchronously, so the update check below runs afterwards and overrides their result.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        if (forceUpdateRepository.isUpdateRequired) {
            setAppState(AppState.STATE_UPDATE_NEEDED)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        logger.debug(null) { "ProcessLifecycleEvent: $event" }
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                lastStopNanos = SystemClock.elapsedRealtimeNanos()
                // Only ACTIVE is demoted; LOCKED or UPDATE_NEEDED survive a stop unchanged.
                if (getAppState() == AppState.STATE_ACTIVE) {
                    setAppState(AppState.STATE_STARTING)
                }
            }
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_CREATE -> {
                val appState = getAppState()
                // Only a starting or active app, or one whose update is no longer required, is re-evaluated
                if (appState != AppState.STATE_STARTING && appState != AppState.STATE_ACTIVE &&
                    (appState != AppState.STATE_UPDATE_NEEDED || forceUpdateRepository.isUpdateRequired)
                ) {
                    // LOCKED, and UPDATE_NEEDED while the update is still required, are left as
                    // they are.
                    return
                }
                // elapsedRealtimeNanos is monotonic and counts deep sleep, so wall-clock changes do not affect this. A stop followed
                // by a start 4 minutes later gives ACTIVE; after 6 minutes it gives LOCKED.
                if ((SystemClock.elapsedRealtimeNanos() - lastStopNanos) < LOCK_TIMEOUT_NANOS) {
                    setAppState(AppState.STATE_ACTIVE)
                } else {
                    setAppState(AppState.STATE_LOCKED)
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // After this, the next start is timed from boot, as in a fresh instance.
                lastStopNanos = 0
            }
            else -> {
            }
        }
    }

    /**
     * A missing value is treated as AppState.initialState; nothing is written back to the store.
     */
    fun getAppState(): AppState {
        val key = StoreKeys.StateKey(APP_STATE_KEY, AppState::class)
        var state = store[key]
        if (state == null) state = AppState.initialState
        return state
    }

    /**
     * Uses the same key as getAppState and setAppState, so the flow follows what they read and
     * write.
     */
    fun getAppStateFlow(): AppStateFlow = AppStateFlow(store.getStateFlow(StoreKeys.StateKey(APP_STATE_KEY, AppState::class)))

    /**
     * Writes unconditionally, even when the value equals the stored one.
     */
    fun setAppState(value: AppState) {
        logger.debug(null) { "appState set to $value" }
        val stateKey = StoreKeys.StateKey(APP_STATE_KEY, AppState::class)
        store.put(stateKey, value)
    }

    companion object {
        private const val APP_STATE_KEY = "appState"

        /**
         * Five minutes, which is 300,000,000,000 ns.
         */
        private val LOCK_TIMEOUT_NANOS = TimeUnit.MINUTES.toNanos(5)
    }
}
