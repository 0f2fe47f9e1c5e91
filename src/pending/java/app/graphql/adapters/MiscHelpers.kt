/*
 * Gathers several roles in one class. It has a camera constructor that checks the id is numeric
 * and looks up a quirk, and a serializer that writes two fields of a DidUploadTradeLicenseInput
 * and refuses to read. It also has a supertype walker, a stack-trace compressor that collapses
 * repeated cycles, two calls that pass a ClassLoader and files straight to a helper, and a factory
 * for a concurrent sorted map. The companion object keeps three mutable nullable fields shared by
 * every caller, several separate instances, marker symbols and a mutex factory.
 */
package app.graphql.adapters

import com.google.android.gms.internal.measurement.k9_2

import app.graphql.adapters.m1_2
import app.graphql.adapters.o1_2
import app.graphql.adapters.z_2

import errors.AdapterErrors

import app.api.inputs.DidUploadTradeLicenseInput

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentSkipListMap

class MiscHelpers : m1_2, gl.b_2, x40.a_2.c_2, d9.a_2, sm.o_2, ck.j_2 {

    constructor()

    /**
     * A non-numeric cameraId is only reported through o0.j0_2.h, and construction continues.
     */
    constructor(cameraId: String, characteristics: j0.r_2) {
        try {
            cameraId.toInt()
        } catch (e: NumberFormatException) {
            o0.j0_2.h(
                "Camera2CamcorderProfileProvider",
                "Camera id is not an integer: $cameraId, unable to create CamcorderProfileProvider"
            )
        }
        val quirk = z5.a_2.J(characteristics).b(l0.e_2::class.java) as l0.e_2?
        // The resulting set is built but not kept.
        if (quirk != null) {
            HashSet(ArrayList(quirk.a))
        } else {
            Collections.emptySet<Any>()
        }
    }

    override fun d(): Any? {
        o1_2.a
        return k9_2.b.d().D().toInt()
    }

    /**
     * Casts the argument to a class descriptor and returns an Iterable over a sequence built from
     * its supertypes k().m() with m30.v.b; any other argument throws ClassCastException.
     */
    override fun h(o: Any?): Iterable<*> {
        val classDescriptor: z20.g_2 = o as z20.e_2
        m30.x_2.p
        val supertypes: Collection<p40.e0_2> = classDescriptor.k().m()
        val sequence = y40.u_2.j0(x10.x_2.d1(supertypes), m30.v.b)
        return y40.p_2(sequence)
    }

    @Throws(IOException::class)
    override fun o(
        writer: h9.e_2, customScalarAdapters: d9.y_2, value: Any?
    ) {
        value as DidUploadTradeLicenseInput
        writer.j0("accountId")
        d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
        writer.j0("operationId")
        d9.c_2.a.o(writer, customScalarAdapters, value.operationId)
    }

    override fun p(
        reader: h9.d_2, customScalarAdapters: d9.y_2
    ): Any? = throw AdapterErrors.createReadError(
        reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position"
    )

    /**
     * Collapses repeated cycles in a stack trace. lastOccurrences holds the latest index of each
     * element. When an element reappears at distance d and the next d elements equal those
     * starting at its previous index, the block counts as a repeat. Example: twelve repetitions of
     * [A,B] keep twenty elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastOccurrences = HashMap<StackTraceElement, Int>()
        val result = arrayOfNulls<StackTraceElement>(elements.size)
        var nextResultSlot = 0
        var lastIdenticalOccurrenceCount = 1
        var from = 0
        while (from < elements.size) {
            val element = elements[from]
            val lastOccurrence = lastOccurrences[element]
            if (lastOccurrence != null) {
                // compare suffixes
                val confluenceLength = from - lastOccurrence
                // The compared window must fit in the array, so a repeat that would run past the
                // end is treated as new elements.
                var isOldSequence = from + confluenceLength <= elements.size
                var i = 0
                while (isOldSequence && i < confluenceLength) {
                    isOldSequence = isOldSequence and (elements[lastOccurrence + i] == elements[from + i])
                    ++i
                }
                if (isOldSequence) {
                    // we have encountered an old sequence
                    val distance = from - lastOccurrence
                    // The counter starts at 1 for the first occurrence, so nine extra copies are
                    // kept before skipping begins; a skipped block still advances from and updates
                    // lastOccurrences.
                    if (lastIdenticalOccurrenceCount < 10) {
                        System.arraycopy(elements, from, result, nextResultSlot, distance)
                        nextResultSlot += distance
                        ++lastIdenticalOccurrenceCount
                    }
                    lastOccurrences[element] = from
                    from += distance
                    continue
                }
            }
            // Emitting a non-repeating element resets the counter, so a later cycle can again keep
            // ten copies.
            result[nextResultSlot++] = elements[from]
            lastIdenticalOccurrenceCount = 1
            lastOccurrences[element] = from++
        }
        val shrinked = arrayOfNulls<StackTraceElement>(nextResultSlot)
        System.arraycopy(result, 0, shrinked, 0, nextResultSlot)
        // The input array itself is returned when nothing was removed.
        return if (nextResultSlot < elements.size) shrinked as Array<StackTraceElement> else elements
    }

    override fun b(
        loader: ClassLoader,
        sourceApk: File,
        dataDir: File,
        enabled: Boolean
    ): Boolean {
        return androidx.databinding.a_2.d(loader, sourceApk, dataDir, enabled)
    }

    override fun e(loader: ClassLoader, dexFiles: HashSet<*>) {
        androidx.databinding.a_2.a(loader, dexFiles, z_2())
    }

    override fun f(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    companion object {
        /**
         * Mutable companion fields shared by every caller; they start null and nothing here sets
         * them.
         */
        @JvmField
        var cachedProfile: p2.d0_2? = null

        @JvmField
        var cachedCameraInfo: p2.u_2? = null

        @JvmField
        var cachedFactory: r2.a_2? = null

        @JvmField
        val INSTANCE = MiscHelpers()

        /**
         * Marker symbols; EMPTY_LOCKED and EMPTY_UNLOCKED each wrap one of them.
         */
        @JvmField
        val UNLOCK_FAIL = kotlinx.coroutines.internal.v("UNLOCK_FAIL")

        @JvmField
        val LOCKED = kotlinx.coroutines.internal.v("LOCKED")

        @JvmField
        val UNLOCKED = kotlinx.coroutines.internal.v("UNLOCKED")

        @JvmField
        val EMPTY_LOCKED = kotlinx.coroutines.sync.b_2(LOCKED)

        @JvmField
        val EMPTY_UNLOCKED = kotlinx.coroutines.sync.b_2(UNLOCKED)

        /**
         * SHARED, DEFAULT and INSTANCE are three separate instances.
         */
        @JvmField
        val SHARED = MiscHelpers()

        @JvmField
        val DEFAULT = MiscHelpers()

        @JvmField
        val DISABLED = s3.j_2(false)

        /**
         * Returns a new mutex on each call, so callers that must coordinate have to share one
         * instance.
         */
        @JvmStatic
        fun createMutex(): kotlinx.coroutines.sync.d_2 {
            return kotlinx.coroutines.sync.d_2(false)
        }
    }
}
