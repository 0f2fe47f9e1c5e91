/*
 * One class plays several roles, chosen by the constructor that fills delegate. Those roles are a
 * Boolean result queue, an object list, Resources, or, by kind, a set, an empty int array or a
 * looked-up service handle. Each method casts delegate to the type it needs, so a method works
 * only on a holder built by the matching constructor. Any other call throws ClassCastException.
 */
package liveness

import analytics.LivenessException
import android.content.res.Resources
import drawable.ResourceWrapper
import events.Event
import listeners.Listener
import options.DecorateOptions
import resource.ResourceSource
import services.ServiceHandle
import services.ServiceLocator
import liveness.session.TokenListener
import transcode.ResultCallback
import java.util.Collections
import java.util.concurrent.ArrayBlockingQueue

// Holds a value whose type depends on the constructor that was used.
class ResultHolder : TokenListener<Unit>, ResultCallback {
    @JvmField
    var delegate: Any? = null

    /**
     * In this form onSuccess puts true and onError puts false, and a waiting reader takes the
     * answer.
     */
    constructor(queue: ArrayBlockingQueue<Boolean>) {
        delegate = queue
    }

    /**
     * The list form backs addSpread, add, size and toArray; capacity only presizes the list.
     */
    constructor(capacity: Int) {
        delegate = ArrayList<Any?>(capacity)
    }

    constructor(resources: Resources) {
        delegate = resources
    }

    /**
     * Kind 3 gives the set that notifyListeners iterates, and kind 4 gives an empty int array.
     */
    constructor(kind: Int, flags: Int) {
        delegate =
            when (kind) {
                3 -> HashSet<Any?>()
                4 -> IntArray(0)
                else -> ServiceLocator.get(ServiceHandle::class.java) as ServiceHandle
            }
    }

    override fun provide(
        source: ResourceSource?,
        options: DecorateOptions,
    ): ResourceSource? {
        // A null source yields null; otherwise the source is wrapped with the held Resources.
        val resources = delegate as Resources
        return if (source == null) null else ResourceWrapper(resources, source)
    }

    @Suppress("UNCHECKED_CAST")
    fun addSpread(spreadArgument: Any?) {
        if (spreadArgument == null) {
            return
        }
        if (spreadArgument is Array<*>) {
            if (spreadArgument.size > 0) {
                val list = delegate as ArrayList<Any?>
                list.ensureCapacity(list.size + spreadArgument.size)
                Collections.addAll(delegate as ArrayList<Any?>, *spreadArgument)
            }
        } else if (spreadArgument is Collection<*>) {
            (delegate as ArrayList<Any?>).addAll(spreadArgument)
        } else if (spreadArgument is Iterable<*>) {
            for (element in spreadArgument) {
                (delegate as ArrayList<Any?>).add(element)
            }
        } else {
            if (spreadArgument !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread " + spreadArgument.javaClass)
            }
            while (spreadArgument.hasNext()) {
                (delegate as ArrayList<Any?>).add(spreadArgument.next())
            }
        }
    }

    /**
     * Synchronized on the holder; listeners are called in the set's iteration order.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun notifyListeners(event: Event) {
        for (listener in delegate as Set<Listener>) {
            listener.onEvent(event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Unit) {
        (delegate as ArrayBlockingQueue<Boolean>).put(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(exception: LivenessException) {
        (delegate as ArrayBlockingQueue<Boolean>).put(false)
    }

    @Suppress("UNCHECKED_CAST")
    fun add(element: Any?) {
        (delegate as ArrayList<Any?>).add(element)
    }

    @Suppress("UNCHECKED_CAST")
    fun size(): Int = (delegate as ArrayList<Any?>).size

    /**
     * Fills the given array when it is large enough, otherwise returns a new array of the list's
     * size.
     */
    @Suppress("UNCHECKED_CAST")
    fun toArray(array: Array<Any?>): Array<Any?> = (delegate as ArrayList<Any?>).toArray(array)
}
