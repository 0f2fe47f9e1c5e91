// Stand-in: minified name of androidx.work.DelegatingWorkerFactory (b = its list of factories), handed on to it.
package v6

import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory

open class d_2 : DelegatingWorkerFactory() {
    /** Adding a factory here adds it to the delegating factory. */
    val b = Factories()

    inner class Factories {
        fun add(factory: WorkerFactory) = addFactory(factory)
    }
}
