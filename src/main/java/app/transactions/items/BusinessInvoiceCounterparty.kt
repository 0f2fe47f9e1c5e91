/*
 * Wraps a BusinessAccount as a parcelable counterparty item: the id, display name, avatar, symbol
 * and label all read straight through to the wrapped account, so the item keeps no state of its
 * own and parcels as the account alone.
 */
package app.transactions.items

import android.os.Parcel
import android.os.Parcelable
import app.ui.state.CardLabel
import com.solsario.app.features.user.models.BusinessAccount
import kotlinx.parcelize.parcelableCreator

data class BusinessInvoiceCounterparty(
    val business: BusinessAccount
) : ParcelableItem() {

    override val id: String
        get() = business.id
    override val primaryDisplayName: String
        get() = business.name
    override val avatarUrl: String?
        get() = business.avatarUrl
    override val symbol: CardLabel
        get() = business.symbol
    override val label: String?
        get() = business.ziiname

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the account's own fields go into the parcel, with no class name before them, so the
        // reader must call BusinessAccount's creator directly at the same position.
        business.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessInvoiceCounterparty?> =
            object : Parcelable.Creator<BusinessInvoiceCounterparty?> {
                override fun createFromParcel(parcel: Parcel): BusinessInvoiceCounterparty? {
                    // Reads the account back with its parcelize creator and wraps it; this path
                    // never returns null, even though the declared type allows it.
                    return BusinessInvoiceCounterparty(parcelableCreator<BusinessAccount>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<BusinessInvoiceCounterparty?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
