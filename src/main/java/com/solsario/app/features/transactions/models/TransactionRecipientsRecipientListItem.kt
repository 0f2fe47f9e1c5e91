/*
 * Holds one recipient's first name, full name and amount for a transaction's recipient list. It
 * parcels them as two strings followed by a Money parcelable, and createFromParcel reads them in
 * that same order, so reordering either side breaks decoding.
 */
package com.solsario.app.features.transactions.models

import android.os.Parcel
import android.os.Parcelable
import app.common.StabilityMarker
import com.solsario.library.money.models.Money

data class TransactionRecipientsRecipientListItem(
    val firstName: String,
    val fullName: String,
    val amount: Money
) : StabilityMarker(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(fullName)
        dest.writeParcelable(amount, flags)
    }

    companion object CREATOR : Parcelable.Creator<TransactionRecipientsRecipientListItem> {
        /**
         * Each !! throws if the parcel held null, so null names or a null amount cannot be read
         * back.
         */
        override fun createFromParcel(parcel: Parcel) = TransactionRecipientsRecipientListItem(
            firstName = parcel.readString()!!,
            fullName = parcel.readString()!!,
            amount = parcel.readParcelable<Money>(TransactionRecipientsRecipientListItem::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<TransactionRecipientsRecipientListItem?> {
            return arrayOfNulls(size)
        }
    }
}
