/*
 * Describes a counterparty known only by a display name and an optional fingerprint. NamedEntity
 * sees a fixed id, no avatar and a fixed icon label. It is parceled by hand: the name is written
 * first and then the fingerprint, and CREATOR reads them back in that same order.
 */
package app.transactions.items

import android.os.Parcel
import android.os.Parcelable
import app.models.NamedEntity
import app.ui.state.CardLabel
import com.solsario.app.R

data class ExternalCounterparty(
    override val primaryDisplayName: String,
    val fingerprint: String?
) : Parcelable, NamedEntity {

    override val id: String
        get() = ""
    override val avatarUrl: String?
        get() = null

    override val symbol: CardLabel
        get() = CardLabel.Icon(
            R.drawable.ic_account,
            R.color.orange100
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primaryDisplayName)
        out.writeString(fingerprint)
    }

    companion object CREATOR : Parcelable.Creator<ExternalCounterparty> {
        override fun createFromParcel(parcel: Parcel): ExternalCounterparty {
            // A null name in the parcel fails the non-null assertion, while a null fingerprint is
            // kept as null.
            return ExternalCounterparty(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ExternalCounterparty?> {
            return arrayOfNulls(size)
        }
    }
}
