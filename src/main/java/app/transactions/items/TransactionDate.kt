/*
 * Wraps a transaction timestamp kept as its source string, and parcels it as that single string.
 */
package app.transactions.items

import android.os.Parcel
import android.os.Parcelable

data class TransactionDate(
    val source: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDate> =
            object : Parcelable.Creator<TransactionDate> {
                override fun createFromParcel(parcel: Parcel): TransactionDate {
                    // The string is asserted non-null, which matches the non-null source that
                    // writeToParcel writes.
                    return TransactionDate(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TransactionDate?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
