/*
 * Pairs a spending limit with the amount spent so far, plus an optional reset timestamp and
 * message. It can be serialized with kotlinx or parceled for Android. The read side must follow
 * the write order exactly.
 */
package com.solsario.app.features.wallet.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Limits(
    val limit: Money,
    val spent: Money,
    val limitResetAtTimeStamp: String?,
    val message: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Money is written as a nested Parcelable, so Money's own writeToParcel decides its
        // layout inside this parcel.
        out.writeParcelable(limit, flags)
        out.writeParcelable(spent, flags)
        out.writeString(limitResetAtTimeStamp)
        out.writeString(message)
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Limits> {

        override fun createFromParcel(parcel: Parcel): Limits {
            // Passing Limits' class loader lets the Money type be resolved while unparceling; a
            // null amount for limit or spent throws at !!.
            return Limits(
                limit = parcel.readParcelable<Money>(Limits::class.java.classLoader)!!,
                spent = parcel.readParcelable<Money>(Limits::class.java.classLoader)!!,
                limitResetAtTimeStamp = parcel.readString(),
                message = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Limits?> = arrayOfNulls(size)
    }
}
