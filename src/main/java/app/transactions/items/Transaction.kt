/*
 * Describes what every parcelable transaction exposes: its parties and money amounts, its status
 * and date, a sign, and localized title and subtitle text. The sign alone decides which
 * fee-details string templates apply, and it also supplies the display name.
 */
package app.transactions.items

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import app.models.NamedEntity
import app.transfer.state.CardParcelable
import app.transfer.state.Sign
import com.solsario.app.R
import com.solsario.library.money.models.Money

sealed class Transaction : Parcelable {

    abstract val id: String

    abstract val counterparty: NamedEntity

    abstract val amount: Money

    abstract val totalAmount: Money

    abstract val createdAt: TransactionDate

    abstract val status: CardParcelable

    abstract val fees: Money?

    abstract val tip: Money?

    abstract val feeRebate: Money?

    abstract val type: Sign

    abstract fun getTitle(context: Context): String

    /**
     * Nullable, unlike getTitle, so a subclass may have no subtitle.
     */
    abstract fun getSubtitle(context: Context): String?

    val displayName: String by lazy {
        // Evaluated on first access and then cached for the life of the instance.
        type.symbol
    }

    /**
     * Both when expressions cover Plus and Minus with no else branch. A new Sign value therefore
     * fails to compile here until it is handled.
     */
    @get:StringRes
    open val totalAmountTemplateRes: Int
        get() = when (type) {
            Sign.Plus -> R.string.feesTransactionDetailsTotalAmountReceivedWithFeesTemplate
            Sign.Minus -> R.string.feesTransactionDetailsTotalAmountChargedWithFeesTemplate
        }

    @get:StringRes
    open val counterpartyTemplateRes: Int
        get() = when (type) {
            Sign.Plus -> R.string.feesTransactionDetailsCounterpartyPaidTemplate
            Sign.Minus -> R.string.feesTransactionDetailsCounterpartyReceivedTemplate
        }

}
