/*
 * Wraps one Transaction as a list item, passes 0 to SealedImpl, and makes the item Parcelable by
 * writing only the wrapped Transaction's own parcel form.
 */
package com.solsario.app.features.transactions.models

import android.os.Parcel
import android.os.Parcelable
import app.transactions.items.SealedImpl
import app.transactions.items.Transaction

data class TransactionListItem(val transaction: Transaction) : SealedImpl(0), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(transaction, flags)
    }

    companion object CREATOR : Parcelable.Creator<TransactionListItem> {
        /**
         * Reads with this class's class loader; the !! throws if the parcel held null.
         */
        override fun createFromParcel(parcel: Parcel) = TransactionListItem(
            parcel.readParcelable(TransactionListItem::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<TransactionListItem?> {
            return arrayOfNulls(size)
        }
    }

}
