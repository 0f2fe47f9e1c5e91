/*
 * Represents an incoming top-up as a Transaction whose sign is always Plus and which can travel
 * through an Android Parcel. writeToParcel and the CREATOR's createFromParcel must stay in step,
 * with the same fields in the same order and matching write and read calls. Title and subtitle
 * come from string resources, and the subtitle names the counterparty.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import com.solsario.app.R
import com.solsario.library.money.models.Money

data class TopUp(
    override val id: String,
    override val counterparty: DepositPaymentCard,
    override val amount: Money,
    override val totalAmount: Money,
    override val createdAt: TransactionDate,
    override val status: CardParcelable,
    override val fees: Money?,
    override val tip: Money?,
    override val feeRebate: Money?
) : Transaction() {

    /**
     * Fixed to Plus, so Transaction picks its received-amount and counterparty-paid templates for
     * every top-up.
     */
    override val type: Sign
        get() = Sign.Plus

    override fun getTitle(context: Context): String {
        return context.getString(R.string.transactionsTopUpTitle)
    }

    override fun getSubtitle(context: Context): String {
        return context.getString(R.string.commonFromTemplate, counterparty.primaryDisplayName)
    }

    override fun describeContents(): Int = 0

    /**
     * counterparty and createdAt are written inline by their own writeToParcel, without the class
     * header that writeParcelable adds. They must therefore be read back through their CREATORs
     * directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        counterparty.writeToParcel(parcel, flags)
        parcel.writeParcelable(amount, flags)
        parcel.writeParcelable(totalAmount, flags)
        createdAt.writeToParcel(parcel, flags)
        parcel.writeParcelable(status, flags)
        // The three optional amounts may be null: writeParcelable writes a null marker, and
        // readParcelable turns it back into null.
        parcel.writeParcelable(fees, flags)
        parcel.writeParcelable(tip, flags)
        parcel.writeParcelable(feeRebate, flags)
    }

    companion object CREATOR : Parcelable.Creator<TopUp> {
        override fun createFromParcel(parcel: Parcel): TopUp {
            // id, amount, totalAmount and status are asserted non-null, so a parcel holding null
            // in any of them throws instead of building a TopUp.
            return TopUp(
                id = parcel.readString()!!,
                counterparty = DepositPaymentCard.CREATOR.createFromParcel(parcel),
                amount = parcel.readParcelable(TopUp::class.java.classLoader)!!,
                totalAmount = parcel.readParcelable(TopUp::class.java.classLoader)!!,
                createdAt = TransactionDate.CREATOR.createFromParcel(parcel),
                status = parcel.readParcelable(TopUp::class.java.classLoader)!!,
                fees = parcel.readParcelable(TopUp::class.java.classLoader),
                tip = parcel.readParcelable(TopUp::class.java.classLoader),
                feeRebate = parcel.readParcelable(TopUp::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TopUp?> {
            return arrayOfNulls(size)
        }
    }

}
