/*
 * Parcelable card that names a deposit source by id, display name and optional avatar URL, and is
 * always shown with a fixed bank icon on a success-tinted background.
 */
package app.transactions.items

import android.os.Parcel
import android.os.Parcelable
import app.models.NamedEntity
import app.ui.state.CardLabel
import com.solsario.app.R

data class DepositPaymentCard(
    override val id: String,
    override val primaryDisplayName: String,
    override val avatarUrl: String?,
) : Parcelable, NamedEntity {
    override val symbol: CardLabel
        get() = CardLabel.Icon(icon = R.drawable.ic_bank, backgroundColorRes = R.color.colorTintSuccess)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Three strings go in a fixed order, and createFromParcel reads them back in that same
        // order.
        out.writeString(id)
        out.writeString(primaryDisplayName)
        out.writeString(avatarUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositPaymentCard> = object : Parcelable.Creator<DepositPaymentCard> {
            override fun createFromParcel(parcel: Parcel): DepositPaymentCard {
                // id and primaryDisplayName are asserted non-null on read, so a null there throws;
                // avatarUrl may come back null.
                return DepositPaymentCard(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<DepositPaymentCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
