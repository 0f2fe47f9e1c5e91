/*
 * Navigation directions from the contact detail screen to the transaction composer, with eight
 * optional arguments. The navigation component reads actionId for the destination and arguments
 * for the Bundle. The Bundle is rebuilt on every read of that property. Null fields are stored as
 * null values under their keys. equals, hashCode and toString are written out by hand instead of
 * using the data-class versions.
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

data class ContactDetailToTransactionComposerAction(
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
        get() = R.id.action_contactDetailFragment_to_transactionComposerFragment

    override val arguments: Bundle
        get() = Bundle()
            .apply {
                // The cast is checked at runtime against the array's class, so it throws
                // ClassCastException unless Account implements Parcelable. A null array passes the
                // cast and is stored as null.
                putParcelableArray("accounts", accounts as Array<Parcelable?>?)

                // The class check picks the Bundle writer. Parcelable is tested first, so a type
                // that implements both interfaces is written as Parcelable. A type that implements
                // neither leaves the composerType key out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(ComposerType::class.java))
                    putParcelable("composerType", composerType as Parcelable?)

                else if (Serializable::class.java.isAssignableFrom(ComposerType::class.java)) {
                    putSerializable("composerType", composerType as Serializable?)
                }

                // Money gets the same choice. For example, if Money is only Serializable, the
                // first test fails and amount goes through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Money::class.java))
                    putParcelable("amount", amount as Parcelable?)

                else if (Serializable::class.java.isAssignableFrom(Money::class.java)) {
                    putSerializable("amount", amount as Serializable?)
                }

                putString("user", user)
                putString("amountString", amountString)
                putString("externalRequestId", externalRequestId)
                putString("note", note)
                // medias follows the same Parcelable-array cast rule as accounts.
                putParcelableArray("medias", medias as Array<Parcelable?>?)
            }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ContactDetailToTransactionComposerAction -> false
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
     * Folds the eight fields in declaration order, multiplying by 31 between steps, with nulls
     * counting as 0 and arrays hashed by content through Arrays.hashCode. For example, if only
     * note is set and its hash is 2, the result is (0 * 31 + 2) * 31 + 0 = 62, because note is
     * followed by one more multiply before medias adds 0.
     */
    override fun hashCode() = 31.let { multi ->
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
     * The label text differs from the class name. The last value and the closing parenthesis are
     * passed to ToStringHelper.closeWith separately from the builder prefix.
     */
    override fun toString(): String = ToStringHelper
        .closeWith(
            StringBuilder("ActionContactDetailFragmentToTransactionComposerFragment(")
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
