/*
 * Placeholder counterparty with an empty id and name, no avatar or label, and a generic account
 * icon; unparcelling hands back the shared EMPTY instance instead of building a new object.
 */
package app.transactions.items

import android.os.Parcel
import android.os.Parcelable
import app.ui.state.CardLabel
import com.solsario.app.R

class EmptyCounterparty : ParcelableItem() {
    override val id: String
        get() = ""
    override val primaryDisplayName: String
        get() = ""
    override val avatarUrl: String?
        get() = null
    override val symbol: CardLabel
        get() = CardLabel.Icon(icon = R.drawable.ic_account, backgroundColorRes = R.color.colorTintPrimary)

    override val label: String?
        get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A single int is written so the parcel entry is not empty; createFromParcel has to
        // consume it to keep the read position aligned for whatever follows.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val EMPTY: EmptyCounterparty = EmptyCounterparty()

        @JvmField
        val CREATOR = object : Parcelable.Creator<EmptyCounterparty> {
            override fun createFromParcel(parcel: Parcel): EmptyCounterparty {
                parcel.readInt()
                // The class does not override equals, so returning EMPTY lets a restored value
                // match EMPTY by reference.
                return EMPTY
            }

            override fun newArray(size: Int): Array<EmptyCounterparty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
