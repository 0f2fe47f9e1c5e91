/*
 * Wraps a personal account so it can serve as a parcelable counterparty, forwarding label, avatar
 * URL, id, display name and symbol to the account. Equality and hashing depend only on the wrapped
 * account.
 */
package app.transactions.items

import android.os.Parcel
import android.os.Parcelable
import app.ui.state.CardLabel
import com.solsario.app.features.user.models.PersonalAccount

class UserInvoiceCounterparty(
    val user: PersonalAccount,
) : ParcelableItem() {

    override val label: String?
        get() = user.ziiname

    override val avatarUrl: String?
        get() = user.avatarUrl

    override val id: String
        get() = user.id

    override val primaryDisplayName: String
        get() = user.primaryDisplayName

    override val symbol: CardLabel
        get() = user.symbol

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String {
        return "UserInvoiceCounterparty(user=$user)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInvoiceCounterparty) return false

        if (user != other.user) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the account's own fields with no marker of its own, so the parcel format is
     * exactly the account's and createFromParcel must read it back with PersonalAccount.CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        user.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserInvoiceCounterparty> {
        override fun createFromParcel(parcel: Parcel): UserInvoiceCounterparty {
            return UserInvoiceCounterparty(PersonalAccount.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserInvoiceCounterparty?> {
            return arrayOfNulls(size)
        }
    }
}
