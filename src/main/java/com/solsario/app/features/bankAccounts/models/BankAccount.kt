/*
 * Describes one bank account and makes it both Parcelable, for passing between screens, and a
 * NamedEntity shown with the bank name and a bank icon.
 */
package com.solsario.app.features.bankAccounts.models

import android.os.Parcel
import android.os.Parcelable
import com.solsario.app.R
import app.models.NamedEntity
import app.ui.state.CardLabel

data class BankAccount(
    override val id: String,
    val iban: String,
    val beneficiaryName: String,
    val beneficiaryBank: String,
    val swift: String?,
) : Parcelable, NamedEntity {

    override val primaryDisplayName: String
        get() = beneficiaryBank

    /**
     * No avatar image is given; symbol supplies an icon instead.
     */
    override val avatarUrl: String?
        get() = null

    override val symbol: CardLabel
        get() = CardLabel.Icon(R.drawable.ic_bank, R.color.colorTintSuccess)

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order createFromParcel reads them; changing one order without
     * the other shifts every value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(iban)
        writeString(beneficiaryName)
        writeString(beneficiaryBank)
        writeString(swift)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankAccount> {
            // The four required strings are asserted non-null on read, while swift may come back
            // null.
            override fun createFromParcel(parcel: Parcel): BankAccount = BankAccount(
                id = parcel.readString()!!,
                iban = parcel.readString()!!,
                beneficiaryName = parcel.readString()!!,
                beneficiaryBank = parcel.readString()!!,
                swift = parcel.readString(),
            )

            override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
        }
    }
}
