/*
 * Drives seven constraint controllers under a single lock and sends their reports to the optional
 * callback. replaceWorkSpecs hands the controllers the work specs and registers this handler as
 * their listener, and only after that call do reports reach it. A report is forwarded whole, or is
 * first filtered so that only specs no matching controller still holds get through. Every entry
 * point takes the same lock, so callbacks run while it is held.
 */
package work.constraints

import e7.u_2
import v6.m_2

/**
 * Keeps track of the current constraints for every work spec, and updates
 * the callback with the set of work specs whose constraints have been met.
 */
class WorkConstraintsHandler(
    trackers: c7.p_2, @JvmField val callback: a7.c_2?
) : b7.c_2.a_2 {

    /**
     * Four of the seven controllers share trackers.b. Order matters only for which match
     * canSchedule finds first, not for its result.
     */
    @JvmField
    val controllers: Array<b7.c_2<*>>
    /**
     * synchronized is reentrant, so b can call canSchedule while already holding this lock.
     */
    @JvmField
    val lock = Any()

    init {
        controllers = arrayOf(
            b7.a_2(trackers.a),
            b7.b_2(trackers.d),
            b7.h_2(trackers.c),
            b7.d_2(trackers.b),
            b7.g_2(trackers.b),
            b7.f_2(trackers.b),
            b7.e_2(trackers.b)
        )
    }

    /**
     * Forwards the list unchanged to callback.c, with no filtering.
     */
    override fun a(workSpecs: ArrayList<u_2>) {
        synchronized(lock) {
            if (callback != null) {
                callback.c(workSpecs)
            }
        }
    }

    /**
     * Passes the filtered subset to callback.f even when it is empty.
     */
    override fun b(workSpecs: ArrayList<u_2>) {
        synchronized(lock) {
            val constraintsMet: ArrayList<u_2> = ArrayList()
            for (workSpec in workSpecs) {
                if (canSchedule(workSpec.a)) {
                    constraintsMet.add(workSpec)
                }
            }
            for (workSpec in constraintsMet) {
                // Looks up the logger and tag and renders the work spec; nothing is logged
                m_2.c()
                WorkConstraintsConstants.TAG
                workSpec.toString()
            }
            if (callback != null) {
                callback.f(constraintsMet)
            }
        }
    }

    /**
     * Returns false as soon as one controller has a non-null value, returns true from c for it,
     * and lists the id in its c set. If only one controller qualifies and its set holds "id1",
     * "id1" gives false and "id2" gives true.
     */
    fun canSchedule(workSpecId: String): Boolean {
        synchronized(lock) {
            var matchingController: b7.c_2<*>? = null
            for (controller in controllers) {
                controller as b7.c_2<Any?>
                val value = controller.d
                if (value != null && controller.c(value) &&
                    controller.c.contains(workSpecId)
                ) {
                    matchingController = controller
                    break
                }
            }
            matchingController?.let {
                m_2.c()
                WorkConstraintsConstants.TAG
            }
            return (matchingController == null)
        }
    }

    /**
     * Detaching first means e(null, d) goes out before the lists change. After the first pass
     * every listener is null, so the last pass reattaches this handler to every controller and
     * calls e(this, d) against the new lists.
     */
    fun replaceWorkSpecs(workSpecs: Iterable<u_2>) {
        synchronized(lock) {
            // First detach the listener from every controller
            for (controller in controllers) {
                controller as b7.c_2<Any?>
                if (controller.e != null) {
                    controller.e = null
                    controller.e(null, controller.d)
                }
            }
            // After resetting, build a new list of work specs
            for (controller in controllers) {
                controller.d(workSpecs)
            }

            for (controller in controllers) {
                controller as b7.c_2<Any?>
                if (controller.e != this) {
                    controller.e = this
                    controller.e(this, controller.d)
                }
            }
        }
    }

    /**
     * Only controllers with a non-empty b are cleared and passed to controller.a.b; empty ones
     * cause no call.
     */
    fun clearPending() {
        synchronized(lock) {
            for (controller in controllers) {
                controller as b7.c_2<Any?>
                val pending = controller.b
                if (pending.isNotEmpty()) {
                    pending.clear()
                    controller.a.b(controller)
                }
            }
        }
    }
}
