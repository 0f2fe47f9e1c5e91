// Stand-in: a minified scheduler's flush (R8-merged into ScheduledAction), written from the caller: runs what was queued.
package scheduling

class Scheduler {
    val queued = ArrayDeque<Runnable>()

    fun flush() {
        while (queued.isNotEmpty()) queued.removeFirst().run()
    }
}
