/*
 * Models a transaction with an external counterparty and moves it through Android Parcels. The
 * constructor fills the parcelled fields, the init block derives message from messageText and the
 * transaction's Sign, and summary exposes that result. Titles come straight from the stored
 * strings, whatever Context is passed. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order, including the media count written before its items; otherwise
 * every later read lands on the wrong bytes.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.models.TransactionDetails
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import com.solsario.app.features.transactions.models.Media
import com.solsario.library.money.models.Money

data class ExternalTransaction(
    override val id: String,
    override val counterparty: ExternalCounterparty,
    override val amount: Money,
    override val totalAmount: Money,
    override val status: CardParcelable,
    override val createdAt: TransactionDate,
    override val fees: Money?,
    override val feeRebate: Money?,
    override val tip: Money?,
    override val media: List<Media>,
    val messageText: String?,
    val primaryTitle: String,
    val secondaryTitle: String,
    val fingerprint: String?,
    val refundAvailable: Boolean,
) : Transaction(), TransactionDetails, Amount {

    /**
     * Computed once at construction and not a constructor field, so it is left out of equals and
     * hashCode; copy rebuilds it through init.
     */
    val message: MessageContent?

    init {
        // Null or blank text gives no message; for example, "  " yields a null message.
        val text = messageText?.takeIf { it.isNotBlank() }
        message = if (text == null) {
            null
        } else {
            // The Sign from type picks the variant: Minus gives an outgoing message and Plus an
            // incoming one.
            when (type) {
                Sign.Minus -> MessageContent.OutgoingMessage(text)
                Sign.Plus -> MessageContent.IncomingMessage(text)
            }
        }
    }

    override val summary: MessageContent?
        get() = message

    override val isZero: Boolean
        get() = refundAvailable

    override fun getTitle(context: Context): String =
        primaryTitle

    override fun getSubtitle(context: Context): String =
        secondaryTitle

    override val currencyCode: String
        get() = id

    override val type: Sign
        get() = Sign.Plus

    /**
     * Prints every constructor field under the prefix External; the derived message is not shown.
     */
    override fun toString(): String =
        "External(id=$id, counterparty=$counterparty, amount=$amount, totalAmount=$totalAmount, " +
            "status=$status, createdAt=$createdAt, fees=$fees, feeRebate=$feeRebate, tip=$tip, " +
            "media=$media, messageText=$messageText, primaryTitle=$primaryTitle, " +
            "secondaryTitle=$secondaryTitle, fingerprint=$fingerprint, refundAvailable=$refundAvailable)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        counterparty.writeToParcel(out, flags)
        out.writeParcelable(amount, flags)
        out.writeParcelable(totalAmount, flags)
        out.writeParcelable(status, flags)
        createdAt.writeToParcel(out, flags)
        out.writeParcelable(fees, flags)
        out.writeParcelable(feeRebate, flags)
        out.writeParcelable(tip, flags)
        // The count goes first so the reader knows how many Media entries to rebuild; each entry
        // is written by its own writeToParcel, with no class name before it.
        out.writeInt(media.size)
        for (item in media) {
            item.writeToParcel(out, flags)
        }
        out.writeString(messageText)
        out.writeString(primaryTitle)
        out.writeString(secondaryTitle)
        out.writeString(fingerprint)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(if (refundAvailable) 1 else 0)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalTransaction?> =
            object : Parcelable.Creator<ExternalTransaction?> {
                override fun createFromParcel(parcel: Parcel): ExternalTransaction {
                    // Fields that cannot be null are asserted with !!, so a parcel that holds null
                    // for id, amount, totalAmount, status or either title throws on read.
                    val id = parcel.readString()!!
                    val counterparty = ExternalCounterparty.CREATOR.createFromParcel(parcel)
                    // The class loader of ExternalTransaction is passed so Parcel can find the
                    // classes named in the stream.
                    val amount = parcel.readParcelable<Money>(ExternalTransaction::class.java.classLoader)!!
                    val totalAmount = parcel.readParcelable<Money>(ExternalTransaction::class.java.classLoader)!!
                    val status = parcel.readParcelable<CardParcelable>(ExternalTransaction::class.java.classLoader)!!
                    val createdAt = TransactionDate.CREATOR.createFromParcel(parcel)
                    // fees, feeRebate and tip were written with writeParcelable, which records
                    // null, so these reads may return null.
                    val fees = parcel.readParcelable<Money>(ExternalTransaction::class.java.classLoader)
                    val feeRebate = parcel.readParcelable<Money>(ExternalTransaction::class.java.classLoader)
                    val tip = parcel.readParcelable<Money>(ExternalTransaction::class.java.classLoader)
                    val mediaSize = parcel.readInt()
                    // Capacity is reserved from the stored count; a count of 0 gives an empty list
                    // and skips the loop.
                    val media = ArrayList<Media>(mediaSize)
                    for (i in 0 until mediaSize) {
                        media.add(Media.CREATOR.createFromParcel(parcel))
                    }
                    val messageText = parcel.readString()
                    val primaryTitle = parcel.readString()!!
                    val secondaryTitle = parcel.readString()!!
                    val fingerprint = parcel.readString()
                    val refundAvailable = parcel.readInt() != 0

                    return ExternalTransaction(
                        id, counterparty, amount, totalAmount, status, createdAt, fees, feeRebate,
                        tip, media, messageText, primaryTitle, secondaryTitle, fingerprint, refundAvailable
                    )
                }

                override fun newArray(size: Int): Array<ExternalTransaction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0
}
