/*
 * Models a cash-out to a bank account, with a fixed title, a subtitle naming the account, and a
 * minus sign. Unlike the other parceled fields, the bank account is written by its own
 * writeToParcel without a class name. It is read back with BankAccount.CREATOR, which works
 * because its type is fixed. Equality and hashing cover all nine constructor fields.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import com.solsario.app.R
import com.solsario.app.features.bankAccounts.models.BankAccount
import com.solsario.library.money.models.Money

class Withdrawal(
    override val id: String,
    override val counterparty: BankAccount,
    override val amount: Money,
    override val totalAmount: Money,
    override val status: CardParcelable,
    override val createdAt: TransactionDate,
    override val fees: Money?,
    override val tip: Money?,
    override val feeRebate: Money?
) : Transaction() {

    /**
     * The title is the same fixed string for every withdrawal, whatever its status or account.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.transactionsCashOutTitle)
    }

    /**
     * Fills the shared to-template with the bank account's display name.
     */
    override fun getSubtitle(context: Context): String {
        return context.getString(R.string.commonToTemplate, counterparty.primaryDisplayName)
    }

    override val type: Sign
        get() = Sign.Minus

    companion object {
        @JvmField
        val CREATOR = WithdrawalCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Withdrawal(id=$id, counterparty=$counterparty, amount=$amount, totalAmount=$totalAmount, status=$status, createdAt=$createdAt, fees=$fees, tip=$tip, feeRebate=$feeRebate)"
    }

    class WithdrawalCreator : Parcelable.Creator<Withdrawal?> {
        /**
         * Reads in the order writeToParcel writes: id, bank account, amount, totalAmount, status,
         * createdAt, fees, tip, feeRebate. A missing id, amount, totalAmount or status throws on
         * the !! assertion; the three optional amounts may be null.
         */
        override fun createFromParcel(parcel: Parcel): Withdrawal {
            return Withdrawal(
                id = parcel.readString()!!,
                counterparty = BankAccount.CREATOR.createFromParcel(parcel),
                amount = parcel.readParcelable<Money>(Withdrawal::class.java.classLoader)!!,
                totalAmount = parcel.readParcelable<Money>(Withdrawal::class.java.classLoader)!!,
                status = parcel.readParcelable<CardParcelable>(Withdrawal::class.java.classLoader)!!,
                createdAt = TransactionDate.CREATOR.createFromParcel(parcel),
                fees = parcel.readParcelable(Withdrawal::class.java.classLoader),
                tip = parcel.readParcelable(Withdrawal::class.java.classLoader),
                feeRebate = parcel.readParcelable(Withdrawal::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Withdrawal?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares field by field, with the bank account compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Withdrawal) return false

        if (id != other.id) return false
        if (counterparty != other.counterparty) return false
        if (amount != other.amount) return false
        if (totalAmount != other.totalAmount) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (fees != other.fees) return false
        if (tip != other.tip) return false
        if (feeRebate != other.feeRebate) return false

        return true
    }

    /**
     * Uses the same fields and order as equals, with 0 for null optional amounts, so equal
     * withdrawals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + counterparty.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (fees?.hashCode() ?: 0)
        result = 31 * result + (tip?.hashCode() ?: 0)
        result = 31 * result + (feeRebate?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Must stay second and without a class name, matching BankAccount.CREATOR in the creator;
        // writing it with writeParcelable instead would shift every later field on read.
        counterparty.writeToParcel(out, flags)
        out.writeParcelable(amount, flags)
        out.writeParcelable(totalAmount, flags)
        out.writeParcelable(status, flags)
        createdAt.writeToParcel(out, flags)
        out.writeParcelable(fees, flags)
        out.writeParcelable(tip, flags)
        out.writeParcelable(feeRebate, flags)
    }
}
