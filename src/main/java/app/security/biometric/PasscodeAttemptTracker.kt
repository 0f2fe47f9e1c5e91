package app.security.biometric

import store.interfaces.Store
import store.keys.StoreKeys

/**
 * Three or more stored attempts lock it. A missing count reads as zero.
 */
class PasscodeAttemptTracker(internal val store: Store) {
    // Read from the store each time, so the shared tracker sees the attempt just counted.
    val isLocked: Boolean get() = getPasscodeAttemptsCount() >= 3

    fun getPasscodeAttemptsCount(): Int {
        return store.get(StoreKeys.ValueKey("passcodeAttemptsCount", Int::class)) ?: 0
    }

    fun setPasscodeAttemptsCount(count: Int) {
        store.put(StoreKeys.ValueKey("passcodeAttemptsCount", Int::class), count)
    }
}
