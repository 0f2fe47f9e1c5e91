/*
 * Kept three-state enum that is itself Parcelable: it writes its constant name as one string and
 * rebuilds by looking that name up.
 */
package com.solsario.app.features.invite.enums

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class ScratchCardStatus : Parcelable {
    NEW,
    PENDING,
    REDEEMED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ScratchCardStatus> {
        /**
         * Throws if the string read is null or names no constant, so parcels must come from
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel):
                ScratchCardStatus = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ScratchCardStatus?> = arrayOfNulls(size)
    }
}
