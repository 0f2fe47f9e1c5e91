/*
 * Holds the optional arguments for navigating from the transaction detail screen to the composer
 * and packs them into a Bundle. b() stores the strings and the arrays under keys named after their
 * properties. It picks Parcelable or Serializable storage for composerType and amount by checking
 * their classes at runtime. c() returns the navigation action id, and every property defaults to
 * null.
 */
package app.transactions.ui2

import android.os.Bundle
import android.os.Parcelable
import b6.x_2
import com.solsario.app.R
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import java.io.Serializable

data class TransactionDetailToComposerArgs(
    val accounts: Array<Account>? = null,
    val composerType: ComposerType? = null,
    val amount: Money? = null,
    val user: String? = null,
    val amountString: String? = null,
    val externalRequestId: String? = null,
    val note: String? = null,
    val medias: Array<Media>? = null
) : x_2 {
    override fun b(): Bundle {
        val result = Bundle()
        result.putParcelableArray("accounts", this.accounts)
        // Parcelable is checked first, so a type implementing both is stored as a Parcelable. If
        // ComposerType implements neither, no composerType entry is written; the same holds for
        // amount below.
        if (Parcelable::class.java.isAssignableFrom(ComposerType::class.java)) {
            result.putParcelable("composerType", this.composerType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ComposerType::class.java)) {
            result.putSerializable("composerType", this.composerType as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Money::class.java)) {
            result.putParcelable("amount", this.amount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Money::class.java)) {
            result.putSerializable("amount", this.amount as Serializable?)
        }

        result.putString("user", this.user)
        result.putString("amountString", this.amountString)
        result.putString("externalRequestId", this.externalRequestId)
        result.putString("note", this.note)
        result.putParcelableArray("medias", this.medias)
        return result
    }

    override val actionId: Int = R.id.action_transactionDetailFragment_to_transactionComposerFragment

    override fun c(): Int = actionId

    /**
     * contentToString prints the array elements instead of the array reference, and a null array
     * prints as null.
     */
    override fun toString(): String {
        return "ActionTransactionDetailFragmentToTransactionComposerFragment(accounts=${
            accounts.contentToString()
        }, composerType=$composerType, amount=$amount, user=$user, amountString=$amountString, externalRequestId=$externalRequestId, note=$note, medias=${
            medias.contentToString()
        })"
    }
}
