// Stand-in: Play services' counted WakeLock wrapper (minified, not served), written from ScheduledAction: a reference count, no device lock.
package wakelock

class WakeLockRef(val tag: String) {
    val lock = Any()
    var refCount = 0
    val holders = mutableListOf<String>()

    fun isHeld(): Boolean = refCount > 0

    fun releaseHolders() {
        refCount -= holders.size
        holders.clear()
        if (refCount < 0) refCount = 0
    }

    fun release() {
        if (refCount > 0) refCount--
    }

}
