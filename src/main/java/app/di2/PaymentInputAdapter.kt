/*
 * Writes PhysicalCardDetailsInput fields to a writer and refuses to read them back. It also hosts
 * unrelated helpers: big-endian integer writers into a byte buffer, Compose alpha levels chosen
 * from values read via .current, and a mapping from font weight and style to Typeface flags. The
 * byte writers always start at index 0 and keep no state. Every alpha helper routes through
 * resolveAlpha, so its threshold rule governs each emphasis level.
 */
package app.di2

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import app.api.inputs.PhysicalCardDetailsInput
import app.graphql.adapter.ByteWriter
import dates.DateAdapters
import com.google.android.gms.internal.measurement.k9_2
import app.graphql.y_2
import app.graphql.adapters.m1_2
import app.graphql.adapters.o1_2
import errors.ErrorFactory
import h9.d_2
import h9.e_2
import k50.n0_2
import k50.o0_2
import p3.z_2

class PaymentInputAdapter : m1_2, d9.a_2<PhysicalCardDetailsInput>, ByteWriter {


    override fun d(): Any? {
        val list: List<*> = o1_2.a
        return k9_2.b.d().z()
    }

    companion object{
        /**
         * These are three separate instances that differ by reference.
         */
        @JvmField
        val PRIMARY = PaymentInputAdapter()
        @JvmField
        val SECONDARY = PaymentInputAdapter()
        @JvmField
        val TERTIARY = PaymentInputAdapter()

        @JvmStatic
        fun newSource(
            id: String,
            data: g50.b_2<*>
        ): n0_2 {
            return n0_2(id, o0_2(data))
        }

        @Composable
        @JvmStatic
        fun highEmphasisAlpha(): Float = resolveAlpha(
            lightColorAlpha = 1.0f,
            darkColorAlpha = 0.87f
        )

        @Composable
        @JvmStatic
        fun mediumEmphasisAlpha(): Float = resolveAlpha(
            lightColorAlpha = 0.74f,
            darkColorAlpha = 0.60f,
        )

        /**
         * Both alphas are 0.38, so the result never depends on colour.
         */
        @Composable
        @JvmStatic
        fun disabledAlpha(): Float = resolveAlpha(
            lightColorAlpha = 0.38f,
            darkColorAlpha = 0.38f,
        )

        @Composable
        @JvmStatic
        fun resolveAlpha(
            lightColorAlpha: Float,
            darkColorAlpha: Float
        ): Float {
            // When k() is true, a content colour whose u value is above 0.5 selects
            // lightColorAlpha; when it is false, a value below 0.5 does. A value of exactly 0.5
            // gives darkColorAlpha in both cases, so highEmphasisAlpha then returns 0.87.
            val contentColor = u1.m_2.a_5.current.a
            return when {
                u1.i_2.a_5.current.k() -> {
                    if (ak.f_2.u(
                            contentColor
                        ) > 0.5
                    ) lightColorAlpha else darkColorAlpha
                }

                else -> {
                    if (ak.f_2.u(
                            contentColor
                        ) < 0.5
                    ) lightColorAlpha else darkColorAlpha
                }
            }
        }

        @JvmStatic
        fun fontStyleFlags(
            fontWeight: z_2,
            fontStyle: Int,
        ): Int {
            // Weights at or above z_2.d count as bold and style 1 as italic; bold plus italic
            // gives BOLD_ITALIC, and neither gives NORMAL.
            val isBold = fontWeight >= z_2.d
            val isItalic = fontStyle == 1
            return when {
                isBold && isItalic -> Typeface.BOLD_ITALIC
                isBold             -> Typeface.BOLD
                isItalic           -> Typeface.ITALIC
                else               -> Typeface.NORMAL
            }
        }

    }


    /**
     * Writes value big-endian into buffer[0..3], so 0x01020304 becomes 1, 2, 3, 4; a buffer
     * shorter than 4 makes arraycopy throw IndexOutOfBoundsException.
     */
    override fun writeInt(
        buffer: ByteArray,
        value: Int
    ) {
        System.arraycopy(
            byteArrayOf(
                (value ushr 24).toByte(),
                (value ushr 16).toByte(),
                (value ushr 8).toByte(),
                (value).toByte(),
            ),
            0,
            buffer,
            0,
            Int.SIZE_BYTES
        )
    }

    /**
     * Takes value before buffer, unlike writeInt, and writes 8 bytes big-endian into buffer[0..7],
     * so the buffer needs at least 8 bytes.
     */
    override fun writeLong(
        value: Long,
        buffer: ByteArray
    ) {
        System.arraycopy(
            byteArrayOf(
                (value ushr 56).toByte(),
                (value ushr 48).toByte(),
                (value ushr 40).toByte(),
                (value ushr 32).toByte(),
                (value ushr 24).toByte(),
                (value ushr 16).toByte(),
                (value ushr 8).toByte(),
                (value).toByte(),
            ),
            0,
            buffer,
            0,
            Long.SIZE_BYTES,
        )
    }

    override fun writeShort(
        buffer: ByteArray,
        value: Int
    ) {
        // Only the low 16 bits are kept, so 0x12345 writes 0x23 then 0x45; the buffer needs at
        // least 2 bytes.
        buffer[0] = (value ushr 8).toByte()
        buffer[1] = (value).toByte()
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2
    ): PhysicalCardDetailsInput {
        // Reading is never supported: every call throws what ErrorFactory.create builds from the
        // arguments and message.
        throw ErrorFactory.create(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position",
        )
    }

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: PhysicalCardDetailsInput
    ) {
        // Fields are written in a fixed order, with each name written via j0 and followed by its
        // value.
        writer.j0("cardholderName")
        d9.c_2.a.o(writer, customScalarAdapters, value.cardholderName)

        writer.j0("cardNumberAlias")
        d9.c_2.a.o(writer, customScalarAdapters, value.cardNumberAlias)

        writer.j0("expiryDate")
        // Only expiryDate is bracketed by f() and k() and goes through
        // DateAdapters.dateInputAdapter rather than d9.c_2.a.
        writer.f()
        DateAdapters.dateInputAdapter.o(writer, customScalarAdapters, value.expiryDate)
        writer.k()

        writer.j0("cvvAlias")
        d9.c_2.a.o(writer, customScalarAdapters, value.cvvAlias)

        writer.j0("currency")
        d9.c_2.a.o(writer, customScalarAdapters, value.currency)
    }
}
