/*
 * Represents the platform itself as a transaction counterparty. The id is a constant, the display
 * name is empty and there is no avatar URL. The label is a platform icon on the call-to-action
 * background color. The icon size resource is the only state, so it is the only value written to
 * and read from a parcel.
 */
package app.transactions.items

import android.os.Parcel
import android.os.Parcelable
import app.models.NamedEntity
import app.ui.state.CardLabel
import com.solsario.app.R

internal class PlatformCounterparty(val iconSize: Int) : Parcelable, NamedEntity {

    override val id: String
        get() = "solsario-counterparty"

    override val primaryDisplayName: String
        get() = ""

    override val symbol: CardLabel
        get() = CardLabel.Icon(icon = R.drawable.ic_solsario, backgroundColorRes = R.color.colorBackgroundCta, sizeRes = iconSize)

    override val avatarUrl: String?
        get() = null

    companion object {
        @JvmField
        val CREATOR = PlatformCounterpartyCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconSize)
    }

    class PlatformCounterpartyCreator : Parcelable.Creator<PlatformCounterparty> {
        override fun createFromParcel(parcel: Parcel): PlatformCounterparty {
            return PlatformCounterparty(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PlatformCounterparty?> {
            return arrayOfNulls(size)
        }
    }
}
