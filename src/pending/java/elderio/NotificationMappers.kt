/*
 * Gathers several unrelated adapters and helpers behind one class. It turns a promotion deposit
 * notification into a status object and writes an expiry date input as a month field followed by a
 * year field. It also builds display content for payment fields, masking card numbers or trimming
 * wallet numbers. The instance methods keep no mutable state. The companion offers three identical
 * instances and stateless helpers for packing floats, scaling a packed value, resolving a bound
 * and remembering an indexed model through a composer.
 */
package elderio

import c3.a1_2
import com.google.android.gms.internal.measurement.ra_2
import app.state2.FieldContent
import app.state2.FieldState
import fields.PaymentData
import app.api.inputs.ExpiryDateInput
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor
import payment.CardBrand
import app.promotion.PromotionDepositStatus
import app.notification.NotificationData
import state.IndexedModel
import state.IndexedModelInitializer
import support.Checks
import util.AppUtils
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.NoWhenBranchMatchedException

class NotificationMappers : ei.m1_2, d9.a_2<Any>, sm.o_2<Any>, PaymentProcessor {
    /**
     * Returns null unless the data converts to a card parcelable and its info map has an
     * "operationId" entry; only then are both wrapped in a PromotionDepositStatus.
     */
    override fun create(data: NotificationData): MappedNotification? {
        val cardParcelable = AppUtils.toCardParcelable(data)
        var result: MappedNotification? = null
        if (cardParcelable != null) {
            val operationId = data.info["operationId"]
            if (operationId != null) {
                result = PromotionDepositStatus(cardParcelable, operationId)
            }
        }
        return result
    }
    /**
     * Reading is not supported for this type, so every call throws the failure built by Checks.
     */
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Any =
        throw Checks.failure(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: Any) = writer.run {
        value as ExpiryDateInput
        j0("month")
        val intAdapter = d9.c_2.b
        intAdapter.o(this, customScalarAdapters, value.month)
        j0("year")
        intAdapter.o(this, customScalarAdapters, value.year)
    }
    override fun d(): Any {
        // Touches the flag list before reading the value
        ei.o1_2.a
        // Nothing is cached here, so each call reads the chain afresh.
        return ra_2.b.a.d().e()
    }
    /**
     * Each call returns a new, empty map.
     */
    override fun f(): Any = ConcurrentHashMap<Any, Any>()

    /**
     * Constant type string, the same for every instance.
     */
    override val type: String = "PROMOTION_DEPOSIT_STATUS_UPDATED"


    companion object {
        @JvmField
        val DEFAULT: NotificationMappers = NotificationMappers()

        @JvmStatic
        fun packFloatPair(x: Float, y: Float): Long {
            val packed = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)
            a1_2.b
            return packed
        }

        @JvmStatic
        fun toDisplayModel(field: FieldState): FieldContent {
            var shownNumber: String? = null
            val content: FieldContent
            when (field.type.ordinal) {
                0 -> {
                    val showDetails = field.showDetails
                    val card = field.data as? PaymentData.Card
                    val cardContent = FieldContent.Card()
                    content = cardContent
                    // Index where the visible tail of a full-length number begins. It stays 12 for
                    // short numbers and moves to 15 otherwise.
                    var suffixStart = 12
                    if (showDetails) {
                        cardContent.badge = if (card == null) null else androidx.activity.o_2.t(card)
                        val lastDigits: String?
                        if (card == null) {
                            lastDigits = null
                        } else {
                            val number = card.number
                            if (number != null) {
                                // Non-digits are dropped so that spaces or dashes do not count
                                // toward the last four. For example, "4111 1111 1111 1234" gives
                                // 16 digits and yields "1234".
                                val digits = Regex("\\D").replace(number, "")
                                if (card.brand != CardBrand.VARIABLE_LENGTH) {
                                    lastDigits = digits.substring(digits.length - 4, digits.length)
                                } else if (digits.length > 12) {
                                    lastDigits = digits.substring(digits.length - 4, digits.length)
                                } else {
                                    lastDigits = ""
                                }
                            } else {
                                lastDigits = ""
                            }
                        }
                        cardContent.lastDigits = lastDigits
                    }
                    if (card != null) {
                        val number = card.number
                        // A null or empty number is shown as an empty string.
                        if (number == null || number.length == 0) {
                            shownNumber = ""
                        } else {
                            // Short numbers use a 6-character prefix and a length of 12 as full;
                            // all others use 7 and 15.
                            val prefixLength = if (AppUtils.isShortCardNumber(card.number!!)) 6 else 7
                            val fullLength = if (AppUtils.isShortCardNumber(card.number!!)) 12 else 15
                            // A number no longer than the prefix is shown unmasked.
                            if (card.number!!.length <= prefixLength) {
                                shownNumber = card.number
                            } else if (card.number!!.length < fullLength) {
                                // Digits after the length of o_2.u's result become # and are
                                // placed in front of that result. Each digit is replaced by one
                                // character, so the output is as long as the number.
                                var masked = androidx.activity.o_2.u(card)
                                if (card.number!!.length - masked.length > 0) {
                                    val rest = card.number!!.substring(masked.length, card.number!!.length)
                                    masked = Regex("\\d").replace(rest, "#") + masked
                                }
                                shownNumber = masked
                            } else {
                                // A full-length number keeps o_2.u's prefix and the tail from
                                // suffixStart, and masks the digits between them. For a 16-digit
                                // number treated as short with a 6-character prefix, characters
                                // 0–5 and 12–15 stay and characters 6–11 become "######".
                                val builder = StringBuilder()
                                val prefix = androidx.activity.o_2.u(card)
                                val fullNumber = card.number
                                val suffix: String
                                if (fullNumber != null) {
                                    if (!AppUtils.isShortCardNumber(fullNumber)) {
                                        suffixStart = 15
                                    }
                                    suffix = if (fullNumber.length > suffixStart) {
                                        fullNumber.substring(suffixStart, fullNumber.length)
                                    } else {
                                        ""
                                    }
                                } else {
                                    suffix = ""
                                }
                                val start = prefix.length
                                val end = card.number!!.length - suffix.length
                                val middle = card.number!!.substring(start, end)
                                val maskedMiddle = Regex("\\d").replace(middle, "#")
                                shownNumber = builder.append(prefix).append(maskedMiddle).append(suffix).toString()
                            }
                        }
                    }
                    cardContent.maskedNumber = shownNumber
                    // A missing card gives an empty title.
                    cardContent.title = card?.title ?: ""
                    if (card != null) {
                        card.position?.toInt()
                    }
                }
                // Ordinals 1 to 4 carry no details and get only the shared fields below.
                1 -> content = FieldContent.SecondKind()
                2 -> content = FieldContent.ThirdKind()
                3 -> content = FieldContent.FourthKind()
                4 -> content = FieldContent.FifthKind()
                5 -> {
                    val showDetails = field.showDetails
                    val wallet = field.data as? PaymentData.Wallet
                    val walletContent = FieldContent.Wallet()
                    content = walletContent
                    if (showDetails) {
                        if (wallet != null) {
                            val number = wallet.number
                            if (number != null) {
                                val digits = Regex("\\D").replace(number, "")
                                // Drops the first five digits. Five digits or fewer give an empty
                                // string; for example, "12345678" gives "678".
                                shownNumber = if (digits.length > 5) digits.substring(5, digits.length) else ""
                            } else {
                                shownNumber = ""
                            }
                        }
                        // Set only when details are shown; it stays null when there is no wallet,
                        // since shownNumber starts as null.
                        walletContent.trimmedNumber = shownNumber
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            content.type = field.type
            content.showDetails = field.showDetails
            val data = field.data
            // Counts the raw characters, separators included; it is 0 when the data or its number
            // is null.
            val numberLength = data?.number?.length ?: 0
            content.numberLength = numberLength
            content.isNumberEmpty = numberLength == 0
            content.name = field.name
            // A null description becomes an empty string.
            content.description = field.description ?: ""
            content.id = field.id
            return content
        }

        @JvmStatic
        fun rememberIndexedModel(index: Int, defaultMask: Int, composer: z1.i_2): IndexedModel {
            var initialIndex = index
            composer.s(1352421093)
            if ((defaultMask and 1) != 0) {
                initialIndex = 0
            }
            z1.f0_2.a_5
            val inputs = arrayOf<Any>()
            val saver = IndexedModel.SAVER
            composer.s(1157296644)
            val changed = composer.I(initialIndex)
            var initializer = composer.t()
            if (changed || initializer == z1.i_2.a_2.a) {
                initializer = IndexedModelInitializer(initialIndex)
                composer.n(initializer)
            }
            composer.G()
            val model = d9.m_2.n(inputs, saver, initializer as j20.a_2<IndexedModel>, composer, 4) as IndexedModel
            composer.G()
            return model
        }

        @JvmStatic
        fun multiplyOffset(input: Long, factor: Long): Long {
            val width = o2.f_2.e(input)
            val scaledWidth = a1_2.a(factor) * width
            val height = o2.f_2.c(input)
            return ei.u_2.g(scaledWidth, a1_2.b(factor) * height)
        }

        @JvmStatic
        fun resolveBound(type: w7.a_2, sizeMode: Int): Int {
            return when (type) {
                is w7.a_2.a_3 -> type.a
                else -> when (sizeMode) {
                    1 -> Int.MIN_VALUE
                    2 -> Int.MAX_VALUE
                    0 -> throw NullPointerException()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        /**
         * Built the same way as DEFAULT, so all three instances behave identically.
         */
        @JvmField
        val SECONDARY : NotificationMappers = NotificationMappers()
        @JvmField
        val TERTIARY : NotificationMappers = NotificationMappers()
    }
}
