/*
 * Holds one invoice as a transaction row. The list summary comes from the message and the
 * direction, the title from the invoice name, and the subtitle from the status category.
 * writeToParcel and createFromParcel must list the fields in the same order and the same form,
 * because nothing in the stream marks where one field ends. Adding or moving a field means
 * changing both methods. The status Int goes through InvoiceStatusMapper on the way out and on the
 * way back in.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.liveness.InvoiceStatusCategory
import app.models.TransactionDetails
import app.state.InvoiceStatusMapper
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import com.solsario.app.R
import com.solsario.app.features.transactions.models.Media
import com.solsario.library.money.models.Money

data class Invoice(
    override val id: String,
    val direction: Sign,
    override val amount: Money,
    override val totalAmount: Money,
    override val counterparty: ParcelableItem,
    override val status: CardParcelable,
    override val createdAt: TransactionDate,
    override val fees: Money?,
    override val tip: Money?,
    override val feeRebate: Money?,
    override val media: List<Media>,
    val messageText: String?,
    val invoiceName: String,
    // Status code; InvoiceStatusMapper converts it to and from its name
    val invoiceStatus: Int,
    val referenceId: String,
    override val depositId: String?,
    override val refundAvailable: Boolean
) : Transaction(), TransactionDetails, LoadAccountContinuation {
    /**
     * Computed once at construction from messageText, so a null or blank message such as "  "
     * gives null. Because it is declared in the body, it is left out of the generated equals and
     * hashCode.
     */
    override val summary: MessageContent? = messageText?.takeIf { it.isNotBlank() }
        ?.let {
            when (direction) {
                Sign.Minus -> MessageContent.IncomingMessage(it)
                Sign.Plus -> MessageContent.OutgoingMessage(it)
            }
        }

    override val type: Sign
        get() = direction

    override fun getTitle(context: Context): String {
        return context.getString(R.string.transactionHistoryInvoiceItemTitle, invoiceName)
    }

    override fun getSubtitle(context: Context): String? {
        // Categories 0 and 1 each give a status line, 2 and 3 give none, and any other value
        // throws.
        return when (InvoiceStatusCategory.categoryOf(invoiceStatus)) {
            0 -> context.getString(R.string.invoiceSecondaryTitleUnpaid)
            1 -> context.getString(R.string.invoiceSecondaryTitlePaidPending)
            2, 3 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Replaces the generated toString so the status shows as InvoiceStatusMapper's display text
     * instead of the raw code.
     */
    override fun toString(): String {
        return "Invoice(id=" + id + ", direction=" + direction + ", amount=" + amount +
            ", totalAmount=" + totalAmount + ", counterparty=" + counterparty + ", status=" + status +
            ", createdAt=" + createdAt + ", fees=" + fees + ", tip=" + tip + ", feeRebate=" + feeRebate +
            ", media=" + media + ", messageText=" + messageText + ", invoiceName=" + invoiceName +
            ", invoiceStatus=" + InvoiceStatusMapper.toDisplayString(invoiceStatus) +
            ", referenceId=" + referenceId + ", depositId=" + depositId +
            ", refundAvailable=" + refundAvailable + ')'
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(direction, flags)
        out.writeParcelable(amount, flags)
        out.writeParcelable(totalAmount, flags)
        out.writeParcelable(counterparty, flags)
        out.writeParcelable(status, flags)
        // Written directly, without the class name that writeParcelable adds. It must therefore be
        // read back through TransactionDate.CREATOR and not through readParcelable.
        createdAt.writeToParcel(out, flags)
        out.writeParcelable(fees, flags)
        out.writeParcelable(tip, flags)
        out.writeParcelable(feeRebate, flags)
        // The count goes first and then each item, so the reader knows how many Media to build.
        out.writeInt(media.size)
        for (i in media) {
            i.writeToParcel(out, flags)
        }
        out.writeString(messageText)
        out.writeString(invoiceName)
        out.writeString(InvoiceStatusMapper.toParcelString(invoiceStatus))
        out.writeString(referenceId)
        out.writeString(depositId)
        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (refundAvailable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            // Reads in exactly the order writeToParcel wrote. Required fields are asserted
            // non-null and throw on a missing value. Fees, tip, feeRebate, messageText and
            // depositId may come back null.
            return Invoice(
                parcel.readString()!!,
                parcel.readParcelable<Sign>(Invoice::class.java.classLoader)!!,
                parcel.readParcelable<Money>(Invoice::class.java.classLoader)!!,
                parcel.readParcelable<Money>(Invoice::class.java.classLoader)!!,
                parcel.readParcelable<ParcelableItem>(Invoice::class.java.classLoader)!!,
                parcel.readParcelable<CardParcelable>(Invoice::class.java.classLoader)!!,
                TransactionDate.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Money>(Invoice::class.java.classLoader),
                parcel.readParcelable<Money>(Invoice::class.java.classLoader),
                parcel.readParcelable<Money>(Invoice::class.java.classLoader),
                MutableList(parcel.readInt()) {
                    // Runs once for each unit of the count read just before, and each call
                    // consumes one Media from the stream.
                    Media.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString()!!,
                InvoiceStatusMapper.fromParcelString(parcel.readString()),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
