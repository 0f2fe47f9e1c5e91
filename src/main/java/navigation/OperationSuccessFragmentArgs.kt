/*
 * Rebuilds the operation-success screen's navigation arguments from a Bundle. headerResId,
 * listHeaderResId, recipients, showTotal and transactionFees are required, and a missing key
 * throws IllegalArgumentException. For recipients and transactionFees, a key present with a null
 * value also throws. headerResArgs, message and outgoing are optional and fall back to null, null
 * and false. The values are read into locals and then passed to the constructor by position, so
 * the argument list must follow the constructor's parameter order.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.transactions.models.TransactionRecipientsRecipientListItem
import com.solsario.library.copy.models.Localizable
import com.solsario.library.money.models.Money
import java.io.Serializable

data class OperationSuccessFragmentArgs(
    val headerResId: Int,
    val listHeaderResId: Int,
    val recipients: Array<TransactionRecipientsRecipientListItem>,
    val showTotal: Boolean,
    val transactionFees: Money,
    val headerResArgs: Array<out String>? = null,
    val message: Localizable? = null,
    val outgoing: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperationSuccessFragmentArgs {
            bundle.setClassLoader(OperationSuccessFragmentArgs::class.java.classLoader)

            val headerResId: Int
            if (bundle.containsKey("headerResId")) {
                headerResId = bundle.getInt("headerResId")
            } else {
                // Required keys are checked in this order, from headerResId to transactionFees.
                // When several are missing, only the first one in that order is reported.
                throw IllegalArgumentException(
                    "Required argument \"headerResId\" is missing and does not have an android:defaultValue")
            }
            val headerResArgs: Array<String>? =
                if (bundle.containsKey("headerResArgs")) {
                    // A present key holding a null array also gives null.
                    bundle.getStringArray("headerResArgs")
                } else {
                    null
                }
            val message: Localizable? =
                if (bundle.containsKey("message")) {
                    // This test looks at the Localizable class, not at the stored value, so it
                    // gives the same answer on every call. When it fails, any bundle that holds a
                    // message key throws.
                    if (Parcelable::class.java.isAssignableFrom(Localizable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Localizable::class.java)
                    ) {
                        // A stored null yields a null message, and a value of any other type
                        // throws ClassCastException.
                        bundle.get("message") as Localizable?
                    } else {
                        throw UnsupportedOperationException(
                            Localizable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            val listHeaderResId: Int =
                if (bundle.containsKey("listHeaderResId")) {
                    bundle.getInt("listHeaderResId")
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"listHeaderResId\" is missing and does not have an android:defaultValue")
                }
            val recipients: Array<TransactionRecipientsRecipientListItem> =
                if (bundle.containsKey("recipients")) {
                    // Each Parcelable element is cast to TransactionRecipientsRecipientListItem,
                    // and any other type throws ClassCastException. The list is then turned into a
                    // typed array, and a null array stays null through the safe calls.
                    val recipients = bundle.getParcelableArray("recipients")?.map {
                        it as TransactionRecipientsRecipientListItem
                    }?.toTypedArray()
                    if (recipients != null) {
                        recipients
                    } else {
                        throw IllegalArgumentException(
                            "Argument \"recipients\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"recipients\" is missing and does not have an android:defaultValue")
                }
            val showTotal: Boolean =
                if (bundle.containsKey("showTotal")) {
                    bundle.getBoolean("showTotal")
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"showTotal\" is missing and does not have an android:defaultValue")
                }
            val transactionFees: Money =
                if (bundle.containsKey("transactionFees")) {
                    if (!Parcelable::class.java.isAssignableFrom(Money::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Money::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            Money::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // Here the class check runs before the read, which reverses the layout of the
                    // message branch but gives the same outcome.
                    val transactionFees = bundle.get("transactionFees") as Money?
                    if (transactionFees != null) {
                        transactionFees
                    } else {
                        throw IllegalArgumentException(
                            "Argument \"transactionFees\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"transactionFees\" is missing and does not have an android:defaultValue")
                }
            // False when the key is absent, which matches the constructor's default.
            val outgoing = bundle.containsKey("outgoing") && bundle.getBoolean("outgoing")
            return OperationSuccessFragmentArgs(
                headerResId,
                listHeaderResId,
                recipients,
                showTotal,
                transactionFees,
                headerResArgs,
                message,
                outgoing
            )
        }
    }
}
