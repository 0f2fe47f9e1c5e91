/*
 * Holds one bank account's payout details, which can be serialized with kotlinx or passed between
 * Android components in a Parcel. writeToParcel and ParcelCreator.createFromParcel must keep the
 * same five-field order.
 */
package com.solsario.app.features.wallet.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BankDetail(
    val id: String,
    val iban: String,
    val beneficiaryName: String,
    val swiftCode: String?,
    val beneficiaryBank: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order; writeString accepts null, so the two optional
     * fields need no marker.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(iban)
        out.writeString(beneficiaryName)
        out.writeString(swiftCode)
        out.writeString(beneficiaryBank)
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<BankDetail> {

        override fun createFromParcel(parcel: Parcel): BankDetail {
            // The first three reads use !!, so a parcel holding null for id, iban or
            // beneficiaryName throws NullPointerException here.
            return BankDetail(
                id = parcel.readString()!!,
                iban = parcel.readString()!!,
                beneficiaryName = parcel.readString()!!,
                swiftCode = parcel.readString(),
                beneficiaryBank = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BankDetail?> = arrayOfNulls(size)
    }
}
