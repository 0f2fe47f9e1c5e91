package com.solsario.library.money.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.solsario.library.money.exceptions.DivideByZeroException
import com.solsario.library.money.exceptions.MoneyOverflowException
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.pow

/**
 * Units plus a fraction in billionths (nanos), both carrying the sign: -1.25 is units -1, nanos
 * -250_000_000. Arithmetic returns Result instead of throwing.
 */
@Keep
@Parcelize
@Serializable
data class Money(val currencyCode: CurrencyCode, val units: Int, val nanos: Int) : Parcelable,
    Comparable<Money> {
    companion object {
        /**
         * This is 10^9, which still fits in an Int.
         */
        private val nanosToDecimalDenominator = 10.toDouble().pow(9).toInt()
        const val MAX_DECIMAL_PLACES = 9

        @JvmField
        val zero: Money = Money(CurrencyCode.AED, 0, 0)

        /**
         * The fraction keeps the sign of decimal and is rounded to cents before scaling, so 12.345
         * becomes units 12, nanos 350_000_000. Callers must rule out overflow first, since toInt()
         * keeps only the low 32 bits.
         */
        fun fromDecimal(decimal: BigDecimal, currencyCode: CurrencyCode): Money {
            val rounded = decimal.setScale(2, RoundingMode.HALF_UP)
            val fraction  = rounded.remainder(BigDecimal.ONE)
            val asNanos = fraction
                .multiply(nanosToDecimalDenominator.toBigDecimal())
            return Money(currencyCode, rounded.toInt(), asNanos.toInt())
        }

        /**
         * Blank input gives the shared zero, whose currency is AED. Text the default-locale
         * DecimalFormat rejects is retried as a plain BigDecimal literal, and anything still
         * unreadable becomes zero.
         */
        fun parse(string: String, currencyCode: CurrencyCode): Money {
            if (string.isBlank()) {
                return zero
            }
            val decimal: BigDecimal
            val formatter = DecimalFormat().apply {
                isParseBigDecimal = true
            }
            decimal = try {
                formatter.parse(string) as BigDecimal
            } catch (e: ParseException) {
                try {
                    BigDecimal(string)
                } catch (e: NumberFormatException) {
                    BigDecimal(0.0)
                }
            }

            return fromDecimal(decimal, currencyCode)
        }
    }

    /**
     * this method will establish what the underlying big decimal value is, which will
     * allow the software to perform basic computations
     *
     * any underlying operation that requires conversion to a floating point number will invoke
     * this method
     */
    fun asBigDecimal(): BigDecimal {
        // A whole amount keeps scale 0. Otherwise nanos are rounded to two places, so 123_456_789
        // nanos reads as 0.12.
        if (nanos == 0) {
            return units.toBigDecimal()
        }
        val remainder = nanos
            .toBigDecimal()
            .divide(nanosToDecimalDenominator.toBigDecimal(), 2, RoundingMode.HALF_UP)
        return units.toBigDecimal().add(remainder)
    }

    /**
     * calculates the number of decimal places used by the nanos of this money object
     */
    fun decimalPlaces(): Int {
        // Counts the digits of nanos left after trailing zeros are stripped: 350_000_000 gives 2,
        // and 0 gives 0.
        var decimals = 9
        var magnitude = 10
        while (magnitude <= nanosToDecimalDenominator && nanos % magnitude == 0) {
            decimals--
            magnitude *= 10
        }
        return decimals
    }

    /**
     * this method will define a dividend / divisor and will generate a result which
     * will reside as a money object
     */
    operator fun div(other: BigDecimal): Result<Money> {
        if (other.signum() == 0) {
            return Result.failure(DivideByZeroException())
        }
        // Rounds away from zero to cents, so 10 / 3 gives 3.34. Overflow is checked before
        // fromDecimal, because its toInt() would wrap.
        val quotient = this.asBigDecimal().divide(other, 2, RoundingMode.UP)
        if (quotient.willIntegerOverflow()) {
            return Result.failure(MoneyOverflowException())
        }
        return Result.success(fromDecimal(quotient, currencyCode))
    }

    /**
     * The block runs unless the value equals zero, with currency included in that check.
     */
    fun ifNonZero(block: (Money) -> Unit) {
        if (isNotZero()) block(this)
    }

    /**
     * this method will define a minuend / subtrahend and will generate a result which
     * will reside as a money object
     */
    operator fun minus(other: BigDecimal): Result<Money> {
        val difference = this.asBigDecimal().subtract(other)
        if (difference.willIntegerOverflow()) {
            return Result.failure(MoneyOverflowException())
        }
        return Result.success(fromDecimal(difference, currencyCode))
    }

    /**
     * The result keeps this object's currency; the currency of other is not compared.
     */
    operator fun minus(other: Money): Result<Money> = this.minus(other.asBigDecimal())

    /**
     * the percent represents the total value of this money object relative to the money object
     * passed in as a parameter
     */
    fun percent(money: Money): Double {
            // This is a ratio, not a percentage: 25 against 100 gives 0.25. A zero divisor yields
            // Infinity or NaN rather than an error.
            return this.asBigDecimal().toDouble() / money.asBigDecimal().toDouble()
    }

    /**
     * this method will define a summand / addend / augend and will generate a result which
     * will reside as a money object
     */
    operator fun plus(other: BigDecimal): Result<Money> {
        val sum = this.asBigDecimal().add(other)
        if (sum.willIntegerOverflow()) {
            return Result.failure(MoneyOverflowException())
        }
        return Result.success(fromDecimal(sum, currencyCode))
    }

    operator fun plus(other: Money): Result<Money> = this.plus(other.asBigDecimal())

    /**
     * this method will define a multiplicand / multiplier and will generate a result which
     * will reside as a money object
     */
    operator fun times(other: BigDecimal): Result<Money> {
        val product = this.asBigDecimal().multiply(other)
        if (product.willIntegerOverflow()) {
            return Result.failure(MoneyOverflowException())
        }
        return Result.success(fromDecimal(product, currencyCode))
    }

    /**
     * the string represents the numerical component of this money object formatted onto a string
     * basis to be used entirely for display by the client
     */
    fun string(): String {
        // Amounts with a fraction show at least two decimals, and whole amounts show none.
        // Separators follow the default locale.
        return if (nanos != 0) {
            val decimalFormat =
                NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                    minimumFractionDigits = 2
                }
            decimalFormat.format(asBigDecimal().setScale(2, RoundingMode.HALF_UP))
        } else {
            NumberFormat.getNumberInstance(Locale.getDefault()).format(asBigDecimal())
        }
    }

    /**
     * the formatted represents the currency code that this money object resides in
     * along with the numerical component which has been formatted by string()
     */
    fun formatted(): String {
        return this.string() + " " + this.currencyCode.code
    }

    fun formattedNoDecimals(): String {
        // The fraction is dropped, not rounded, so 12.99 shows as "12 AED".
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(units) + " " + this.currencyCode.code
    }

    operator fun compareTo(other: BigDecimal): Int {
        // BigDecimal compareTo ignores scale, so 1.5 and 1.50 compare equal.
        return this.asBigDecimal().compareTo(other)
    }

    override operator fun compareTo(other: Money): Int {
        if (this.currencyCode != other.currencyCode) {
            throw IllegalArgumentException(
                "cannot compare two different currencies, this: ${this.currencyCode}, other: ${other.currencyCode}"
            )
        }
        // Comparing units first works because fromDecimal gives units and nanos the same sign.
        val unitsComparison = this.units.compareTo(other.units)
        if (unitsComparison != 0) {
            return unitsComparison
        }
        return this.nanos.compareTo(other.nanos)
    }

    /**
     * This uses data class equality, so a zero in another currency does not count as zero.
     */
    fun isZero(): Boolean = (this == zero)

    fun isNotZero(): Boolean = !isZero()


    /**
     * The whole value is checked, fraction included, so 2147483647.5 counts as overflow.
     */
    private fun BigDecimal.willIntegerOverflow(): Boolean =
        (this > Int.MAX_VALUE.toBigDecimal() || this < Int.MIN_VALUE.toBigDecimal())

}
