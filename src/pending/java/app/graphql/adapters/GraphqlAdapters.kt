/*
 * Gathers helpers that share one class. Companion functions pack two floats into one Long, derive
 * buffer settings and start a sharing coroutine for a flow, and parse a list of error objects from
 * a token reader. An instance of the class serializes a PaymentCardParamsInput field by field and
 * refuses to deserialize one. It also writes a Long, Int or two-byte value into the start of a
 * byte array, lowest byte first. The class has no fields, so the three shared instances are
 * separate objects that behave the same.
 */
package app.graphql.adapters

import android.content.Context
import app.api.inputs.PaymentCardParamsInput
import com.google.android.gms.internal.measurement.k9_2
import encoding.LittleEndianWriter
import errors.ErrorFactory
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import lifecycle.ContextLifecycle
import tokens.TokenKinds

class GraphqlAdapters : Adapted,
    d9.a_2<PaymentCardParamsInput>, LittleEndianWriter, ContextLifecycle {
    companion object {
        @JvmField
        val UNIT_SIZE = y3.d_2(1f, 1f)

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // The first float's raw bits fill the upper 32 bits and the second's fill the lower
            // 32, so either float can be recovered exactly from the result.
            val highBits = java.lang.Float.floatToIntBits(first).toLong() shl 32
            val lowBits = java.lang.Float.floatToIntBits(second).toLong()
            // Masking is needed because toLong sign-extends negative bit patterns. For second =
            // -1f the bits 0xBF800000 become 0xFFFFFFFFBF800000, and without the mask the OR would
            // overwrite the first float's half. With first = 1f the result is 0x3F800000BF800000.
            // The infix calls run left to right, so the mask is applied before the OR.
            return lowBits and 0xFFFF_FFFFL or highBits
        }

        @JvmField
        val DEFAULT = GraphqlAdapters()

        @JvmField
        val EMPTY = GraphqlAdapters()

        @JvmStatic
        fun centerOf(packed: Long): Long =
            androidx.compose.ui.platform.t2_2.h(o2.f_2.e(packed) / 2f, o2.f_2.c(packed) / 2f)

        @JvmField
        val NO_OP = GraphqlAdapters()

        @JvmStatic
        fun fuseFlow(flow: Flow<Any?>, replay: Int): kotlinx.coroutines.flow.j1_2<Any?> {
            val defaultCapacity = d50.f_2.a_2.b
            // Raises replay to defaultCapacity when replay is smaller. If the default were 8,
            // replay 5 gives increment 3 and replay 12 gives increment 0.
            val atLeastDefault = if (replay >= defaultCapacity) replay else defaultCapacity
            // Buffer left beyond the replay so that both together reach the default capacity
            val increment = atLeastDefault - replay
            // A flow of any other type, or one whose h() returns null, is wrapped whole with the
            // increment as capacity, an empty context and SUSPEND on overflow.
            if (flow !is e50.e_2<*>) {
                return kotlinx.coroutines.flow.j1_2(
                    increment,
                    EmptyCoroutineContext,
                    BufferOverflow.SUSPEND,
                    flow
                )
            }
            val upstream = flow.h()
            if (upstream == null) {
                return kotlinx.coroutines.flow.j1_2(
                    increment,
                    EmptyCoroutineContext,
                    BufferOverflow.SUSPEND,
                    flow
                )
            }
            val overflow = flow.c
            val flowCapacity = flow.b
            // Capacities -3, -2 and 0 are replaced. Under SUSPEND, 0 stays 0 and the other two
            // take the increment. Under any other overflow policy the capacity is 1 only when
            // replay is 0, so some buffer slot always remains. Any other capacity, and the flow's
            // own context, overflow policy and upstream, are passed through unchanged.
            val capacity = if (flowCapacity == -3 || flowCapacity == -2 || flowCapacity == 0) {
                if (overflow == BufferOverflow.SUSPEND) {
                    if (flowCapacity == 0) 0 else increment
                } else {
                    if (replay == 0) 1 else 0
                }
            } else flowCapacity
            return kotlinx.coroutines.flow.j1_2(capacity, flow.a, overflow, upstream)
        }

        @JvmStatic
        fun startSharing(
            scope: CoroutineScope,
            context: CoroutineContext,
            upstream: Flow<Any?>,
            shared: MutableSharedFlow<Any?>,
            started: SharingStarted,
            initialValue: Any?
        ): b50.z1_2 {
            // Eagerly maps to start code 1. Every other SharingStarted value maps to 4.
            val coroutineStart: Int = if (started == SharingStarted.Eagerly) {
                1
            } else {
                4
            }
            val block = kotlinx.coroutines.flow.o0_2(
                started,
                upstream,
                shared,
                initialValue,
                null
            )
            val coroutineContext =
                b50.y_2.b(scope, context)
            // The coroutine runs in the context combined from scope and context by b50.y_2.b. D0
            // receives the start code, the coroutine itself and the sharing block, and the same
            // coroutine is returned.
            val coroutine: b50.z1_2 = if (coroutineStart == 2) b50.p1_2(coroutineContext, block) else b50.z1_2(coroutineContext, true)
            coroutine.D0(coroutineStart, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun readErrors(reader: h9.d_2): List<d9.d0_2> {
            // Token 10 marks a null value
            if (reader.V0() == 10) {
                reader.nextNull()
                return emptyList()
            }
            // Each array is read between i() and g(), and each object between f() and k(). Every
            // loop runs until hasNext() reports no more entries.
            reader.i()
            val errorList = ArrayList<d9.d0_2>()
            while (reader.hasNext()) {
                reader.f()
                // Fields missing from an error object keep these defaults. The message is empty
                // and the other fields are null, even when the key appears more than once, in
                // which case the last occurrence wins.
                var message = ""
                var locations: MutableList<d9.d0_2.a_2>? = null
                var path: MutableList<Any>? = null
                var extensions: Map<String, Any?>? = null
                var otherFields: LinkedHashMap<String, Any?>? = null
                while (reader.hasNext()) {
                    when (val name = reader.nextName()) {
                        "extensions" -> {
                            val value = a8.a_2.j0(reader)
                            extensions = if (value is Map<*, *>) {
                                (value as Map<String, Any?>)
                            } else {
                                null
                            }
                        }

                        "locations" -> {
                            if (reader.V0() == 10) {
                                reader.nextNull()
                                locations = null
                            } else {
                                val locationList = ArrayList<d9.d0_2.a_2>()
                                reader.i()
                                while (reader.hasNext()) {
                                    reader.f()
                                    // A location missing line or column records -1 for it, and
                                    // unknown keys inside a location are skipped.
                                    var line = -1
                                    var column = -1
                                    while (reader.hasNext()) {
                                        val fieldName = reader.nextName()
                                        when (fieldName) {
                                            "line" -> {
                                                line = reader.nextInt()
                                            }

                                            "column" -> {
                                                column = reader.nextInt()
                                            }

                                            else -> {
                                                reader.skipValue()
                                            }
                                        }
                                    }
                                    reader.k()
                                    locationList.add(d9.d0_2.a_2(line, column))
                                }
                                reader.g()
                                locations = locationList
                            }
                        }

                        "path" -> {
                            if (reader.V0() == 10) {
                                reader.nextNull()
                                path = null
                            } else {
                                val pathList = ArrayList<Any>()
                                reader.i()
                                while (reader.hasNext()) {
                                    val kind = TokenKinds.kindOf(reader.V0())
                                    // Entries whose token kind is 6 or 7 are stored as Integer and
                                    // all others as String. A null string entry makes the !! throw
                                    // a NullPointerException.
                                    if (kind != 6 && kind != 7) {
                                        pathList.add(reader.nextString()!!)
                                    } else {
                                        pathList.add(Integer.valueOf(reader.nextInt()))
                                    }
                                }
                                reader.g()
                                path = pathList
                            }
                        }

                        "message" -> {
                            message = reader.nextString()
                                ?: ""
                        }

                        else -> {
                            // Unrecognized keys go into a map created only when the first one
                            // appears, so errors with no extra keys pass null. The map keeps the
                            // order of first appearance, and a repeated key replaces its value in
                            // place.
                            if (otherFields == null) {
                                otherFields = LinkedHashMap()
                            }
                            val fields: LinkedHashMap<String, Any?> = otherFields
                            fields[name] = a8.a_2.j0(reader)
                            otherFields = fields
                        }
                    }
                }
                reader.k()
                errorList.add(
                    d9.d0_2(
                        message,
                        locations,
                        path,
                        extensions,
                        otherFields
                    )
                )
            }
            reader.g()
            return errorList
        }

        @JvmStatic
        fun originRect(packedSize: Long): o2.d_2 =
            androidx.activity.s_2.j(o2.c_2.b, packedSize)
    }

    override fun buildDefault(): Any {
        val registered = Registrations.all
        return k9_2.b.d().u()
    }

    @Throws(IOException::class)
    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: PaymentCardParamsInput
    ) {
        // Writes each field name before its value. accountId goes through the shared adapter
        // d9.c_2.a with the custom scalar adapters, and accountType is written as its value.
        writer.j0("accountId")
        d9.c_2.a.o(
            writer,
            customScalarAdapters,
            value.accountId
        )
        writer.j0("accountType")
        writer.D0(value.accountType.value)
    }

    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): PaymentCardParamsInput {
        // Reading always fails, because this type is only ever written. The reader and adapters
        // are passed to ErrorFactory with their names for the message.
        throw ErrorFactory.create(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position"
        )
    }

    override fun onAttach(context: Context) {}

    override fun onDetach(context: Context) {}

    override fun writeLongLE(value: Long, bytes: ByteArray) {
        // Byte 0 takes the least significant eight bits, and each later byte takes the next eight.
        // The target must hold at least 8 bytes, or arraycopy throws, and anything past index 7 is
        // left untouched.
        java.lang.System.arraycopy(
            byteArrayOf(
                value.toByte(), (value ushr 8).toByte(), (value ushr
                        16).toByte(), (value ushr 24).toByte(), (value ushr
                        32).toByte(), (value ushr 40).toByte(), (value ushr
                        48).toByte(), (value ushr 56).toByte()
            ), 0, bytes, 0, 8
        )
    }

    override fun writeShortLE(bytes: ByteArray, value: Int) {
        // Only indices 0 and 1 are written, and bits above the lowest 16 of value are dropped. For
        // 0x1234 this gives 0x34 then 0x12.
        bytes[0] = value.toByte()
        bytes[1] = (value ushr 8).toByte()
    }

    override fun writeIntLE(bytes: ByteArray, value: Int) {
        // The four bytes are copied into indices 0 to 3 in the same low-first order. An array
        // shorter than 4 makes arraycopy throw.
        java.lang.System.arraycopy(
            byteArrayOf(
                value.toByte(), (value ushr 8).toByte(), (value ushr
                        16).toByte(), (value ushr 24).toByte()
            ), 0, bytes, 0, 4
        )
    }
}
