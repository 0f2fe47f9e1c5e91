/*
 * Implements several unrelated interfaces in one class: a reflective check that an optimized file
 * path exists, a default-config getter, and a GraphQL input adapter that writes AuthTokens but
 * refuses to read them. The companion adds flow helpers that emit and then abort, launch a
 * collection in a scope, or wrap a flow with an 800 ms throttle collector. It also holds hex-digit
 * conversion in both directions, shared instances and an attribute array. None of the instance
 * methods touch the companion fields. The file-level suppression lets the code reach internal
 * declarations such as AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.activity.o_2
import app.api.inputs.AuthTokens
import app.dexopt.PathChecker
import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.ScalarAdapters
import app.graphql.adapter.InputErrors
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.lifecycle.ThrottleFirstCollector
import app.splitinstall.ConfigProvider
import app.util.ConfigRegistry
import app.graphql.adapters.Dns
import com.google.android.gms.internal.measurement.z9_2
import com.google.android.play.core.splitinstall.internal.zzbl
import com.google.firebase.messaging.g_2
import com.solsario.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.d1
import kotlinx.coroutines.flow.f1_2
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.q0_2
import java.io.File

class GraphQlSupport : PathChecker, ConfigProvider, Dns, Adapter<Any?> {
    // Calls the static optimizedPathFor(File, File) of the target's class and checks that the returned path exists.
    override fun hasOptimizedPath(target: Any, compressFile: File, extractFile: File): Boolean {
        val type = target.javaClass
        // The lookup asks for the exact (File, File) signature; a method with other parameter
        // types is not matched.
        val method = o_2.J(type, "optimizedPathFor", File::class.java, File::class.java)
        val path = try {
            // Passing null as the receiver only works if optimizedPathFor is static, and the
            // result must be a String or the cast throws.
            String::class.java.cast(method.invoke(null, compressFile, extractFile))
        } catch (e: Exception) {
            // Any failure from the invoke or the cast is rewrapped as a zzbl whose message names
            // both the method and the type.
            throw zzbl(String.format("Failed to invoke static method %s on type %s", "optimizedPathFor", type), e)
        }
        // The result depends only on whether the returned path exists on disk at this moment.
        return File(path).exists()
    }

    override fun getDefaultConfig(): Any {
        // The registry is read before the value is fetched.
        val entries = ConfigRegistry.all
        return z9_2.b.a.d().e()
    }

    override fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Only AuthTokens are accepted; any other value fails here with a ClassCastException
        // before anything is written.
        val _value = value as AuthTokens
        writer.name("phoneNumber")
        // phoneNumber goes through the string scalar adapter, while accountType is written as its
        // rawValue string.
        ScalarAdapters.stringScalar.writeInput(writer, customScalarAdapters, _value.phoneNumber)
        writer.name("accountType")
        writer.value(_value.accountType.rawValue)
    }

    override fun readInput(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // This type is input-only, so every read attempt throws an error naming the reader and the
        // adapters.
        throw InputErrors.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    companion object {

        /** Emits [value] to [collector] and then aborts the collection. */
        suspend fun <T> emitAbort(collector: FlowCollector<T>, value: T) {
            collector.emit(value)
            // The exception carries the collector, so an operator that catches it can tell that
            // its own collection was aborted after the single emitted value.
            throw AbortFlowException(collector)
        }

        /** Launches this flow in [scope], running [action] for each value. */
        fun <T> Flow<T>.collectInScope(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
            g_2.B(q0_2(action, this), scope)

        /** Wraps this flow in a [ThrottleFirstCollector] with an 800 ms timeout. */
        fun <T> f1_2<T>.timeoutFlow(): d1<T> =
            d1(ThrottleFirstCollector(800L, null, this))

        /**
         * Example: '7' gives 7, 'c' and 'C' both give 12, and 'g' throws.
         */
        inline val Char.hexDigitValue: Int
            get() = when (this) {
                in '0'..'9' -> this - '0'
                in 'a'..'f' -> this - 'a' + 10
                in 'A'..'F' -> this - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $this")
            }

        /**
         * This is mutable and starts null, unlike primary and secondary, which are separate
         * instances built when the companion initializes.
         */
        var instance: GraphQlSupport? = null
        val primary: GraphQlSupport = GraphQlSupport()
        val secondary: GraphQlSupport = GraphQlSupport()

        /**
         * Index 0 is implementationMode and index 1 is scaleType, so any lookup by index must keep
         * this order.
         */
        val styleAttributes: IntArray = intArrayOf(R.attr.implementationMode, R.attr.scaleType)
        /**
         * This is lowercase only and indexed by digit value, the inverse of hexDigitValue for
         * lowercase: hexDigits[12] is 'c'.
         */
        val hexDigits = "0123456789abcdef".toCharArray()
    }
}
