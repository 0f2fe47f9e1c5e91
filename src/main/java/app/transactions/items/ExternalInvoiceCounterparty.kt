/*
 * Same shape as ExternalCounterparty, but as a ParcelableItem with a non-null fingerprint, a null
 * label and a different icon tint. The name and the fingerprint are the only parceled fields, and
 * they are written and read in the same order.
 */
package app.transactions.items

import android.os.Parcel
import android.os.Parcelable
import app.ui.state.CardLabel
import com.solsario.app.R

data class ExternalInvoiceCounterparty(
    override val primaryDisplayName: String,
    val fingerprint: String
) : ParcelableItem() {

    override val id: String
        get() = ""

    override val label: String?
        get() = null

    override val avatarUrl: String?
        get() = null

    override val symbol: CardLabel
        get() = CardLabel.Icon(
            R.drawable.ic_account,
            R.color.colorTintPrimary
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primaryDisplayName)
        out.writeString(fingerprint)
    }

    companion object CREATOR : Parcelable.Creator<ExternalInvoiceCounterparty> {
        override fun createFromParcel(parcel: Parcel): ExternalInvoiceCounterparty {
            // Both strings are asserted non-null, so a parcel holding null for either one throws
            // instead of building the item.
            return ExternalInvoiceCounterparty(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExternalInvoiceCounterparty?> {
            return arrayOfNulls(size)
        }
    }
}
