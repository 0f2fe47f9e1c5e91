/*
 * Describes the navigation from the main screen to the transaction composer and packs up to eight
 * optional values into a Bundle, each under a key equal to its property name. Every property
 * defaults to null, so a caller sets only what the composer needs and the other keys carry null.
 */
package app.wallet.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import java.io.Serializable

data class ActionMainToTransactionComposerArgs(
        val accounts: Array<Account>? = null,
        val composerType: ComposerType? = null,
        val amount: Money? = null,
        val user: String? = null,
        val amountString: String? = null,
        val externalRequestId: String? = null,
        val note: String? = null,
        val medias: Array<Media>? = null
) : NavDirections {

    /**
     * Resource id of the navigation action that the controller follows together with these
     * arguments.
     */
    override val actionId = R.id.actionMainToTransactionComposer

    /**
     * Builds a fresh Bundle on every read. String and array keys are written even when their value
     * is null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("accounts", this.accounts)
            // The check is on the class, not on the value. If ComposerType is neither Parcelable
            // nor Serializable, the key is left out even when a value is set.
            if (Parcelable::class.java.isAssignableFrom(ComposerType::class.java)) {
                result.putParcelable("composerType",
                        this.composerType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ComposerType::class.java)) {
                result.putSerializable("composerType",
                        this.composerType as Serializable?)
            }
            // Money follows the same rule. If a type implements both interfaces, the Parcelable
            // branch is taken.
            if (Parcelable::class.java.isAssignableFrom(Money::class.java)) {
                result.putParcelable("amount",
                        this.amount as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Money::class.java)) {
                result.putSerializable("amount",
                        this.amount as Serializable?)
            }
            result.putString("user", this.user)
            result.putString("amountString", this.amountString)
            result.putString("externalRequestId", this.externalRequestId)
            result.putString("note", this.note)
            result.putParcelableArray("medias", this.medias)
            return result
        }

    /**
     * contentToString prints the array elements, or null, instead of an identity hash.
     */
    override fun toString(): String =
            "ActionMainToTransactionComposer(accounts=${accounts.contentToString()}, composerType=$composerType" +
                    ", amount=$amount, user=$user, amountString=$amountString" +
                    ", externalRequestId=$externalRequestId, note=$note, medias=${medias.contentToString()})"
}
