/*
 * Models a statistic as a display amount plus an optional unit, in two variants. MoneyValue
 * derives both from the wrapped Money's string and currency code, and MeasurementValue passes them
 * through as given. Each variant parcels only its own constructor fields. Its CREATOR reads those
 * fields back in the same order, so the base fields are rebuilt by the constructor.
 */
package com.solsario.app.features.user.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class StatisticValue(
    val amount: String,
    val unit: String?
) : Parcelable {

    @Keep
    @Serializable
    data class MoneyValue(
        private val money: Money
    ) : StatisticValue(money.string(), money.currencyCode.code) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the Money is written; amount and unit are derived again from it when the
            // creator constructs the value.
            out.writeParcelable(money, flags)
        }
        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<MoneyValue> = MoneyValueCreator()

            class MoneyValueCreator : Parcelable.Creator<MoneyValue> {
                // The Money is read with this class's class loader; a null read throws at the
                // non-null assertion.
                override fun createFromParcel(parcel: Parcel): MoneyValue = MoneyValue(
                    money =  parcel.readParcelable<Money>(MoneyValue::class.java.classLoader)!!
                )
                override fun newArray(size: Int): Array<MoneyValue?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    @Serializable
    data class MeasurementValue(
        private val value: String,
        private val measurementUnit: String?
    ) : StatisticValue(value, measurementUnit) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order (value, then unit) must match the read order in
            // MeasurementValueCreator.
            out.writeString(value)
            out.writeString(measurementUnit)
        }
        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<MeasurementValue> = MeasurementValueCreator()

            class MeasurementValueCreator : Parcelable.Creator<MeasurementValue> {
                // The value must be non-null on read; the unit may come back null, since a null
                // string can be written.
                override fun createFromParcel(parcel: Parcel): MeasurementValue = MeasurementValue(
                    value =  parcel.readString()!!,
                    measurementUnit = parcel.readString()
                )
                override fun newArray(size: Int): Array<MeasurementValue?> = arrayOfNulls(size)
            }
        }
    }
}
