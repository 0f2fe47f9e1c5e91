/*
 * Models a transfer transaction that works out which side its message belongs to, builds its title
 * and subtitle from string resources, and round-trips through a Parcel. A Parcel carries no field
 * names, so writeToParcel and TransferCreator must handle fields in exactly the same order, and
 * adding or reordering a field means changing both.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.models.NamedEntity
import app.models.TransactionDetails
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending
import com.solsario.app.R
import com.solsario.app.features.transactions.models.Media
import com.solsario.library.money.models.Money

data class Transfer(
    override val id: String,
    val direction: Sign,
    override val amount: Money,
    override val totalAmount: Money,
    override val counterparty: NamedEntity,
    override val status: CardParcelable,
    override val createdAt: TransactionDate,
    override val fees: Money?,
    override val tip: Money?,
    override val feeRebate: Money?,
    val messageText: String?,
    override val media: List<Media>,
    val wasRequest: Boolean,
) : Transaction(), TransactionDetails {

    /**
     * Type is the direction itself, Plus or Minus.
     */
    override val type: Sign
        get() = direction

    // A blank message text yields no message; a request flips which side the message belongs to.
    val message: MessageContent? = messageText?.takeIf { it.isNotBlank() }?.let { message ->
        when (direction) {
            // Plus with wasRequest true gives an outgoing message and without a request an
            // incoming one; Minus mirrors this.
            Sign.Plus -> if (wasRequest) {
                MessageContent.OutgoingMessage(message)
            } else {
                MessageContent.IncomingMessage(message)
            }
            Sign.Minus -> if (wasRequest) {
                MessageContent.IncomingMessage(message)
            } else {
                MessageContent.OutgoingMessage(message)
            }
        }
    }

    /**
     * Null whenever the message text is null or blank.
     */
    override val summary: MessageContent?
        get() = message

    @Suppress("DestructuringDeclarationWithTooManyEntries")
    class TransferCreator : Parcelable.Creator<Transfer> {
        override fun createFromParcel(
            parcel: Parcel,
        ): Transfer {
            val id = parcel.readString()!!
            val direction = parcel.readParcelable<Sign>(Transfer::class.java.classLoader)!!
            val amount = parcel.readParcelable<Money>(Transfer::class.java.classLoader)!!
            val totalAmount =
                parcel.readParcelable<Money>(Transfer::class.java.classLoader)!!
            val recipient =
                parcel.readParcelable<NamedEntity>(Transfer::class.java.classLoader)!!
            val status =
                parcel.readParcelable<CardParcelable>(Transfer::class.java.classLoader)!!
            // Read through its CREATOR with no class header, matching the inline write of
            // createdAt.
            val createdAt = TransactionDate.CREATOR.createFromParcel(parcel)
            // Fees, tip and rebate may be null, since writeParcelable records a null marker that
            // readParcelable turns back into null.
            val fees = parcel.readParcelable<Money>(Transfer::class.java.classLoader)
            val tip = parcel.readParcelable<Money>(Transfer::class.java.classLoader)
            val feeRebate = parcel.readParcelable<Money>(Transfer::class.java.classLoader)
            val messageText = parcel.readString()
            val media = mutableListOf<Media>()
            // A count precedes the items, so a count of 2 reads two Media entries and a count of 0
            // reads none.
            repeat(parcel.readInt()) {
                media.add(Media.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero int means true, matching the 1 or 0 written.
            val wasRequest = parcel.readInt() != 0
            return Transfer(
                id,
                direction,
                amount,
                totalAmount,
                recipient,
                status,
                createdAt,
                fees,
                tip,
                feeRebate,
                messageText,
                media,
                wasRequest,
            )
        }

        override fun newArray(size: Int): Array<Transfer?> {
            return arrayOfNulls<Transfer>(size)
        }

    }

    /**
     * Plus fills the from template and Minus the to template, each with the counterparty's primary
     * display name.
     */
    override fun getTitle(context: Context): String {
        return when (direction) {
            Sign.Plus -> context.getString(
                R.string.commonFromTemplate,
                counterparty.primaryDisplayName,
            )
            Sign.Minus -> context.getString(
                R.string.commonToTemplate,
                counterparty.primaryDisplayName,
            )
        }
    }

    override fun getSubtitle(context: Context): String? {
        // Completed transfers get no subtitle, while pending and failed ones each get their own
        // string; failed is matched by type, so any instance counts.
        return when (status) {
            TransactionStatusCompleted -> {
                null
            }
            TransactionStatusPending -> {
                context.getString(R.string.transactionsPendingTransferSubtitle)
            }
            is TransactionStatusFailed -> {
                context.getString(R.string.transactionsFailedTransferSubtitle)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(direction, flags)
        dest.writeParcelable(amount, flags)
        dest.writeParcelable(totalAmount, flags)
        dest.writeParcelable(counterparty, flags)
        dest.writeParcelable(status, flags)
        // Written inline, so no class name or null marker precedes it.
        createdAt.writeToParcel(dest, flags)
        dest.writeParcelable(fees, flags)
        dest.writeParcelable(tip, flags)
        dest.writeParcelable(feeRebate, flags)
        dest.writeString(messageText)
        dest.writeInt(media.size)
        media.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (wasRequest) 1 else 0)
    }

    @Suppress("unused")
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android runtime looks for
         * it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Transfer> = TransferCreator()
    }
}
