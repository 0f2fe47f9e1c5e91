/*
 * Models a refund sent to a counterparty, shown with a minus sign and its own breakdown labels.
 * The title names the counterparty and the subtitle is chosen by status. writeToParcel and
 * RefundCreator share one field order. The counterparty is written with its class name, so any
 * Parcelable NamedEntity implementation can be restored. Equality and hashing cover all nine
 * constructor fields.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.models.NamedEntity
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending
import com.solsario.app.R
import com.solsario.library.money.models.Money

class Refund(
    override val id: String,
    override val amount: Money,
    override val totalAmount: Money,
    override val counterparty: NamedEntity,
    override val status: CardParcelable,
    override val createdAt: TransactionDate,
    override val fees: Money?,
    override val tip: Money?,
    override val feeRebate: Money?
) : Transaction() {

    /**
     * Inserts the counterparty's display name into the refund template.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.refundToTemplate, counterparty.primaryDisplayName)
    }

    /**
     * Completed and pending are matched by equality with single status objects, and failed by
     * type, so any failed instance matches. As a returned when expression it has to cover every
     * status kind, so a new kind needs a branch here.
     */
    override fun getSubtitle(context: Context): String {
        return when (status) {
            TransactionStatusCompleted -> context.getString(R.string.refundSecondaryTitle)
            is TransactionStatusFailed -> context.getString(R.string.refundSecondaryTitleFailed)
            TransactionStatusPending -> context.getString(R.string.refundSecondaryTitlePending)
        }
    }

    /**
     * Refund-specific wording for the total label; the next property does the same for the
     * counterparty label.
     */
    override val totalAmountTemplateRes: Int
        get() = R.string.refundBreakdownFooterLabel

    override val counterpartyTemplateRes: Int
        get() = R.string.refundBreakdownTitleLabel

    override val type: Sign
        get() = Sign.Minus

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Refund> = RefundCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Refund(id=$id, amount=$amount, totalAmount=$totalAmount, counterparty=$counterparty, status=$status, createdAt=$createdAt, fees=$fees, tip=$tip, feeRebate=$feeRebate)"
    }

    internal class RefundCreator : Parcelable.Creator<Refund> {
        /**
         * Arguments are positional, so their order must match both the constructor and
         * writeToParcel: id, amount, totalAmount, counterparty, status, createdAt, fees, tip,
         * feeRebate. Id, both amounts, counterparty and status must be present or the !! assertion
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): Refund {
            return Refund(
                parcel.readString()!!,
                parcel.readParcelable<Money>(Refund::class.java.classLoader)!!,
                parcel.readParcelable<Money>(Refund::class.java.classLoader)!!,
                parcel.readParcelable<NamedEntity>(Refund::class.java.classLoader)!!,
                parcel.readParcelable<CardParcelable>(Refund::class.java.classLoader)!!,
                TransactionDate.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Refund::class.java.classLoader),
                parcel.readParcelable(Refund::class.java.classLoader),
                parcel.readParcelable(Refund::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Refund?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Refund) return false

        if (id != other.id) return false
        if (amount != other.amount) return false
        if (totalAmount != other.totalAmount) return false
        if (counterparty != other.counterparty) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (fees != other.fees) return false
        if (tip != other.tip) return false
        if (feeRebate != other.feeRebate) return false

        return true
    }

    /**
     * Combines the same fields as equals in the same order, using 0 for null optional amounts, so
     * equal refunds hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + counterparty.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (fees?.hashCode() ?: 0)
        result = 31 * result + (tip?.hashCode() ?: 0)
        result = 31 * result + (feeRebate?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(amount, flags)
        out.writeParcelable(totalAmount, flags)
        // writeParcelable records the class name, which readParcelable needs to rebuild the right
        // counterparty type.
        out.writeParcelable(counterparty, flags)
        out.writeParcelable(status, flags)
        createdAt.writeToParcel(out, flags)
        out.writeParcelable(fees, flags)
        out.writeParcelable(tip, flags)
        out.writeParcelable(feeRebate, flags)
    }
}
