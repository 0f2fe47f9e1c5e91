/*
 * Models a money transfer request with amounts, fees, tip, counterparty, status, date, an optional
 * message and media. The direction sign picks how the message is wrapped and which from/to string
 * resources build the title and subtitle, and a pending request shows the opposite direction in
 * its title after a prefix. Equality and hashing cover every constructor field, and writeToParcel
 * and CREATOR must keep the same field order to round-trip the object through an Android Parcel.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.models.NamedEntity
import app.models.TransactionDetails
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusPending
import com.solsario.app.R
import com.solsario.app.features.transactions.models.Media
import com.solsario.library.money.models.Money

class TransferRequest(
    override val id: String,
    override val amount: Money,
    override val totalAmount: Money,
    val direction: Sign,
    override val counterparty: NamedEntity,
    override val status: CardParcelable,
    override val createdAt: TransactionDate,
    override val fees: Money?,
    override val feeRebate: Money?,
    override val tip: Money?,
    val messageText: String?,
    override val media: List<Media>,
) : Transaction(), TransactionDetails {

    /**
     * Derived from messageText: null or blank text gives null, so a text of only spaces yields no
     * message; otherwise Minus wraps it as an incoming message and Plus as an outgoing one.
     */
    val message = messageText?.takeIf(String::isNotBlank)?.let {
        when (direction) {
            Sign.Minus -> MessageContent.IncomingMessage(it)
            Sign.Plus -> MessageContent.OutgoingMessage(it)
        }
    }

    // Creates a request without a tip.
    constructor(
        id: String,
        amount: Money,
        totalAmount: Money,
        direction: Sign,
        counterparty: NamedEntity,
        status: CardParcelable,
        createdAt: TransactionDate,
        fees: Money?,
        feeRebate: Money?,
        messageText: String?,
        media: List<Media>,
    ) : this(
        id = id,
        amount = amount,
        totalAmount = totalAmount,
        direction = direction,
        counterparty = counterparty,
        status = status,
        createdAt = createdAt,
        fees = fees,
        feeRebate = feeRebate,
        tip = null,
        messageText = messageText,
        media = media,
    )

    override val summary: MessageContent?
        get() = message

    override val type: Sign
        get() = direction

    /**
     * For a pending status the title is the pending prefix resource, a space, then the label for
     * the flipped sign, so a pending Plus request gets the to-template with the counterparty name.
     * Any other status uses the label for its own direction, so a completed Plus request gets the
     * from-template.
     */
    override fun getTitle(context: Context): String {
        return when (status) {
            TransactionStatusPending -> buildString {
                append(context.getString(R.string.transactionsPendingRequestTitlePrefix))
                append(" ")
                append(
                    getDirectionLabel(
                        direction = when (direction) {
                            Sign.Plus -> Sign.Minus
                            Sign.Minus -> Sign.Plus
                        },
                        context = context
                    )
                )
            }
            else -> {
                getDirectionLabel(
                    direction = direction,
                    context = context
                )
            }
        }
    }

    override fun getSubtitle(context: Context): String? {
        // subtitles for pending requests only
        if (status != TransactionStatusPending) {
            return null
        }

        // Plus fills the to-subtitle template with the counterparty's display name; Minus uses a
        // fixed from-subtitle string that takes no name.
        return when (direction) {
            Sign.Plus -> {
                context.getString(
                    R.string.transactionsPendingRequestToSubtitleTemplate,
                    counterparty.primaryDisplayName
                )
            }
            Sign.Minus -> {
                context.getString(R.string.transactionsPendingRequestFromSubtitle)
            }
        }
    }

    /**
     * Takes the sign as a parameter rather than reading direction, so getTitle can pass the
     * flipped sign; Plus maps to the from-template and Minus to the to-template, each filled with
     * the counterparty's display name.
     */
    fun getDirectionLabel(direction: Sign, context: Context): String {
        return when (direction) {
            Sign.Plus -> context.getString(
                R.string.commonFromTemplate,
                counterparty.primaryDisplayName
            )
            Sign.Minus -> context.getString(
                R.string.commonToTemplate,
                counterparty.primaryDisplayName
            )
        }
    }

    /**
     * Compares every constructor field, where two nulls in fees, feeRebate, tip or messageText
     * count as equal; the derived message is left out since it follows from messageText and
     * direction.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferRequest) return false

        if (id != other.id) return false
        if (amount != other.amount) return false
        if (totalAmount != other.totalAmount) return false
        if (direction != other.direction) return false
        if (counterparty != other.counterparty) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (fees != other.fees) return false
        if (feeRebate != other.feeRebate) return false
        if (tip != other.tip) return false
        if (messageText != other.messageText) return false
        if (media != other.media) return false

        return true
    }

    /**
     * Combines the same fields equals checks, in declaration order with multiplier 31, using 0 for
     * each null field so a missing fee still adds a stable value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + counterparty.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (fees?.hashCode() ?: 0)
        result = 31 * result + (feeRebate?.hashCode() ?: 0)
        result = 31 * result + (tip?.hashCode() ?: 0)
        result = 31 * result + (messageText?.hashCode() ?: 0)
        result = 31 * result + media.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransferRequest(id=$id, amount=$amount, totalAmount=$totalAmount, direction=$direction, " +
            "counterparty=$counterparty, status=$status, createdAt=$createdAt, fees=$fees, " +
            "feeRebate=$feeRebate, tip=$tip, messageText=$messageText, media=$media)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; changing one field in only one
     * of them shifts every later read. Nullable money values go through writeParcelable, which
     * records null for the reader. createdAt and each media item write their fields directly
     * without a class marker, and the media count goes first so the reader knows how many follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(amount, flags)
        out.writeParcelable(totalAmount, flags)
        out.writeParcelable(direction, flags)
        out.writeParcelable(counterparty, flags)
        out.writeParcelable(status, flags)
        createdAt.writeToParcel(out, flags)
        out.writeParcelable(fees, flags)
        out.writeParcelable(feeRebate, flags)
        out.writeParcelable(tip, flags)
        out.writeString(messageText)
        out.writeInt(media.size)
        media.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<TransferRequest> {
        override fun createFromParcel(parcel: Parcel): TransferRequest {
            // The required fields are asserted with !!, so a parcel holding null where id,
            // amounts, direction, counterparty or status belong throws instead of building a
            // request.
            val id = parcel.readString()!!
            val amount = parcel.readParcelable<Money>(TransferRequest::class.java.classLoader)!!
            val totalAmount =
                parcel.readParcelable<Money>(TransferRequest::class.java.classLoader)!!
            val direction = parcel.readParcelable<Sign>(TransferRequest::class.java.classLoader)!!
            val counterparty =
                parcel.readParcelable<NamedEntity>(TransferRequest::class.java.classLoader)!!
            val status =
                parcel.readParcelable<CardParcelable>(TransferRequest::class.java.classLoader)!!
            // Read through the type's own CREATOR because writeToParcel wrote createdAt without a
            // class marker.
            val createdAt = TransactionDate.CREATOR.createFromParcel(parcel)
            val fees = parcel.readParcelable<Money>(TransferRequest::class.java.classLoader)
            val feeRebate = parcel.readParcelable<Money>(TransferRequest::class.java.classLoader)
            val tip = parcel.readParcelable<Money>(TransferRequest::class.java.classLoader)
            val messageText = parcel.readString()
            // Reads the count written ahead of the items, then calls Media.CREATOR once per item
            // in order; a count of zero gives an empty list.
            val mediaCount = parcel.readInt()
            val files = (0 until mediaCount).map {
                Media.CREATOR.createFromParcel(parcel)
            }

            // Uses the primary constructor so the parcelled tip, which may be null, is kept.
            return TransferRequest(
                id = id,
                amount = amount,
                totalAmount = totalAmount,
                direction = direction,
                counterparty = counterparty,
                status = status,
                createdAt = createdAt,
                fees = fees,
                feeRebate = feeRebate,
                tip = tip,
                messageText = messageText,
                media = files,
            )
        }

        override fun newArray(size: Int): Array<TransferRequest?> {
            return arrayOfNulls(size)
        }
    }
}
