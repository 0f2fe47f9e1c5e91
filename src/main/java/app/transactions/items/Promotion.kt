/*
 * Models a promotional credit from the platform. The counterparty is always the platform, the
 * title is a fixed string, there is no subtitle and the sign is plus, while a blank message text
 * yields no summary. PromotionCreator reads back, field by field and in the same order, the parcel
 * layout that writeToParcel writes. In that layout the promotion condition is stored as a presence
 * flag followed by a name string, and media as a count followed by its items. Equality and hashing
 * cover every constructor field but not the derived counterparty or message.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.models.TransactionDetails
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import com.solsario.app.R
import com.solsario.library.money.models.Money
import app.liveness.EnumHashes
import com.solsario.app.features.transactions.models.Media
import app.models.NamedEntity

class Promotion(
    override val id: String,
    override val amount: Money,
    override val totalAmount: Money,
    override val createdAt: TransactionDate,
    override val status: CardParcelable,
    override val fees: Money?,
    override val tip: Money?,
    override val feeRebate: Money?,
    val messageText: String?,
    val promotionCondition: Int,
    override val media: List<Media>
) : Transaction(), TransactionDetails {

    /**
     * Built fresh for each instance with the standard icon size; it is not parceled, so a copy
     * read from a parcel gets an equivalent value from this same initializer.
     */
    override val counterparty: NamedEntity = PlatformCounterparty(iconSize = R.dimen.solsarioIconSizeStandard)

    // A blank message text is treated as no message
    val message: MessageContent? = messageText?.takeUnless { it.isBlank() }?.let { MessageContent.IncomingMessage(it) }

    /**
     * Returns the message object built once at construction, so repeated reads do not rebuild it.
     */
    override val summary: MessageContent?
        get() = message

    override fun getTitle(context: Context): String {
        return context.getString(R.string.transactionsPromotionTitle)
    }

    override fun getSubtitle(context: Context): String? {
        return null
    }

    override val type: Sign
        get() = Sign.Plus

    /**
     * Secondary constructor for callers with no tip: it forwards everything to the primary
     * constructor with tip set to null and its message argument passed on as messageText.
     */
    constructor(
        id: String,
        amount: Money,
        totalAmount: Money,
        createdAt: TransactionDate,
        status: CardParcelable,
        fees: Money?,
        feeRebate: Money?,
        message: String?,
        promotionCondition: Int,
        media: List<Media>,
    ) : this(
        id = id,
        amount = amount,
        totalAmount = totalAmount,
        createdAt = createdAt,
        status = status,
        fees = fees,
        tip = null,
        feeRebate = feeRebate,
        messageText = message,
        promotionCondition = promotionCondition,
        media = media,
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PromotionCreator()
    }

    /**
     * The condition is printed through promotionName rather than as its raw integer.
     */
    override fun toString(): String {
        return "Promotion(id=$id, amount=$amount, totalAmount=$totalAmount, createdAt=$createdAt, status=$status, fees=$fees, tip=$tip, feeRebate=$feeRebate, messageText=$messageText, promotionCondition=${promotionName(promotionCondition)}, media=$media)"
    }

    class PromotionCreator : Parcelable.Creator<Promotion?> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. A null id, amount,
         * totalAmount or status fails on the !! assertion, while fees, tip and feeRebate may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(
                id = parcel.readString()!!,
                amount = parcel.readParcelable<Money>(Promotion::class.java.classLoader)!!,
                totalAmount = parcel.readParcelable<Money>(Promotion::class.java.classLoader)!!,
                createdAt = TransactionDate.CREATOR.createFromParcel(parcel),
                status = parcel.readParcelable<CardParcelable>(Promotion::class.java.classLoader)!!,
                fees = parcel.readParcelable(Promotion::class.java.classLoader),
                tip = parcel.readParcelable(Promotion::class.java.classLoader),
                feeRebate = parcel.readParcelable(Promotion::class.java.classLoader),
                messageText = parcel.readString(),
                promotionCondition = if (parcel.readInt() == 0) 0 else parseCondition(parcel.readString()),
                media = let {
                    // Media arrive as a count followed by that many items; a count of 0 gives an
                    // empty list.
                    val size = parcel.readInt()
                    val result = MutableList(size) { Media.CREATOR.createFromParcel(parcel) }
                    result
                }
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares messageText rather than message, so a null text and a blank one are unequal even
     * though both give no message.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Promotion) return false

        if (id != other.id) return false
        if (amount != other.amount) return false
        if (totalAmount != other.totalAmount) return false
        if (createdAt != other.createdAt) return false
        if (status != other.status) return false
        if (fees != other.fees) return false
        if (tip != other.tip) return false
        if (feeRebate != other.feeRebate) return false
        if (messageText != other.messageText) return false
        if (promotionCondition != other.promotionCondition) return false
        if (media != other.media) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (fees?.hashCode() ?: 0)
        result = 31 * result + (tip?.hashCode() ?: 0)
        result = 31 * result + (feeRebate?.hashCode() ?: 0)
        result = 31 * result + (messageText?.hashCode() ?: 0)
        // Mirrors the zero check in writeToParcel: with no condition this term is 0, otherwise
        // EnumHashes.hash supplies it.
        result = 31 * result + (if (promotionCondition != 0) EnumHashes.hash(promotionCondition) else 0)
        result = 31 * result + media.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(amount, flags)
        out.writeParcelable(totalAmount, flags)
        createdAt.writeToParcel(out, flags)
        out.writeParcelable(status, flags)
        out.writeParcelable(fees, flags)
        out.writeParcelable(tip, flags)
        out.writeParcelable(feeRebate, flags)
        out.writeString(messageText)
        // 0 stands for no condition
        if (promotionCondition == 0) {
            out.writeInt(0)
        } else {
            // Flag 1 tells the reader that a condition name follows. The reader reads the string
            // only after seeing a nonzero flag, so these two writes must stay in this order.
            out.writeInt(1)
            out.writeString(referralTypeName(promotionCondition))
        }
        // Each item writes itself without a class name, which is why the reader uses Media.CREATOR
        // directly and needs this count written first.
        out.writeInt(media.size)
        for (element in media) {
            element.writeToParcel(out, flags)
        }
    }
}
