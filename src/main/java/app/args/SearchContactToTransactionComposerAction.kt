/*
 * Navigation directions from the contact search screen to the transaction composer, with eight
 * optional arguments. The field set and Bundle keys match the composer action from contact detail;
 * only actionId differs. arguments builds a new Bundle on each read, and null fields are stored as
 * null values. equals, hashCode and toString are hand-written.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.text.ToStringHelper
import com.solsario.app.R
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import java.io.Serializable
import java.util.Arrays

data class SearchContactToTransactionComposerAction(
    val accounts: Array<Account>? = null,
    val composerType: ComposerType? = null,
    val amount: Money? = null,
    val user: String? = null,
    val amountString: String? = null,
    val externalRequestId: String? = null,
    val note: String? = null,
    val medias: Array<Media>? = null,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_searchContactFragment_to_transactionComposerFragment

    override val arguments: Bundle
        get() = Bundle()
            .apply {
                // The array cast is checked at runtime, so it throws ClassCastException unless
                // Account implements Parcelable. A null array is stored as null.
                putParcelableArray("accounts", accounts as Array<Parcelable?>?)

                // Parcelable is tested before Serializable. If ComposerType is neither, the
                // composerType key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(ComposerType::class.java))
                    putParcelable("composerType", composerType as Parcelable?)

                else if (Serializable::class.java.isAssignableFrom(ComposerType::class.java)) {
                    putSerializable("composerType", composerType as Serializable?)
                }

                // amount follows the same rule. A Money that is only Serializable fails the first
                // test and is written with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Money::class.java))
                    putParcelable("amount", amount as Parcelable?)

                else if (Serializable::class.java.isAssignableFrom(Money::class.java)) {
                    putSerializable("amount", amount as Serializable?)
                }

                putString("user", user)
                putString("amountString", amountString)
                putString("externalRequestId", externalRequestId)
                putString("note", note)
                // The Parcelable-array cast rule for accounts applies to medias as well.
                putParcelableArray("medias", medias as Array<Parcelable?>?)
            }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SearchContactToTransactionComposerAction -> false
        accounts != other.accounts -> false
        composerType != other.composerType -> false
        amount != other.amount -> false
        user != other.user -> false
        amountString != other.amountString -> false
        externalRequestId != other.externalRequestId -> false
        note != other.note -> false
        medias != other.medias -> false
        else -> true
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 between them, with nulls as 0 and
     * arrays hashed by content. For example, if only user is set with hash 1, four more multiplies
     * follow it, giving 31^4 = 923521. With every field set, the first hash is multiplied by 31^7,
     * which exceeds Int range, and the product wraps without error.
     */
    override fun hashCode() = 31
        .let { multi ->
            (accounts
                ?.let(Arrays::hashCode) ?: 0)
                .times(multi)
                .plus(composerType?.hashCode() ?: 0)
                .times(multi)
                .plus(amount?.hashCode() ?: 0)
                .times(multi)
                .plus(user?.hashCode() ?: 0)
                .times(multi)
                .plus(amountString?.hashCode() ?: 0)
                .times(multi)
                .plus(externalRequestId?.hashCode() ?: 0)
                .times(multi)
                .plus(note?.hashCode() ?: 0)
                .times(multi)
                .plus(medias?.let(Arrays::hashCode) ?: 0)
        }

    /**
     * The label differs from the class name. The medias text and the closing parenthesis go to
     * ToStringHelper.closeWith separately from the builder.
     */
    override fun toString(): String = ToStringHelper
        .closeWith(
        StringBuilder("ActionSearchContactFragmentToTransactionComposerFragment(")
            .append("accounts=")
            .append(Arrays.toString(accounts))
            .append(", ")
            .append("composerType=")
            .append(composerType)
            .append(", ")
            .append("amount=")
            .append(amount)
            .append(", ")
            .append("user=")
            .append(user)
            .append(", ")
            .append("amountString=")
            .append(amountString)
            .append(", ")
            .append("externalRequestId=")
            .append(externalRequestId)
            .append(", ")
            .append("note=")
            .append(note)
            .append(", ")
            .append("medias="),
        Arrays.toString(medias),
        ')'
    )
}
