/*
 * Typed navigation arguments for the bank account detail screen, rebuilt from a Bundle by
 * fromBundle. bankAccount is required and must be non-null. amount may be absent and then takes a
 * default, but if its key is present the value must be non-null. Missing or null required values
 * raise IllegalArgumentException while the arguments are being read.
 */
package app.bankaccounts2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.text.ToStringHelper
import com.solsario.app.features.bankAccounts.models.BankAccount
import java.io.Serializable

data class BankAccountDetailFragmentArgs(
    val bankAccount: BankAccount,
    val amount: String,
) : NavArgs {

    @Suppress("Unchecked_Cast", "Deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): BankAccountDetailFragmentArgs {
            // Sets the class loader before reading, so the bundled BankAccount can be unparceled
            // with this app's classes.
            __bundle.setClassLoader(BankAccountDetailFragmentArgs::class.java.classLoader)
            val __bankAccount : BankAccount?
            if (__bundle.containsKey("bankAccount")) {
                // Only the declared class is checked here. The value is fetched with the untyped
                // get and cast, so a stored value of another type fails with ClassCastException on
                // this line.
                if (Parcelable::class.java.isAssignableFrom(BankAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(BankAccount::class.java)) {
                    __bankAccount = __bundle.get("bankAccount") as BankAccount?
                } else {
                    throw UnsupportedOperationException(BankAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just as a missing key is, so the non-null
                // property never receives null.
                if (__bankAccount == null) {
                    throw IllegalArgumentException("Argument " + "\"bankAccount\" is marked as non-null " +
                    "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankAccount\" is missing " +
                    "and does not have an android:defaultValue")
            }
            val __amount : String?
            if (__bundle.containsKey("amount")) {
                __amount = __bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument " + "\"amount\" is marked as non-null " +
                    "but was passed a null value.")
                }
            } else {
                // Unlike bankAccount, a missing amount is not an error; it falls back to the
                // literal default.
                __amount = ""
            }
            return BankAccountDetailFragmentArgs(__bankAccount, __amount)
        }
    }

    override fun toString(): String = ToStringHelper
        .closeWith(
            StringBuilder("BankAccountDetailFragmentArgs(")
                .append("bankAccount=")
                .append(bankAccount)
                .append(", ")
                .append("amount="),
            amount,
            ')'
        )

    /**
     * Returns true at once for the same instance: bankAccount is non-null, so takeIf yields a
     * value only when this === other. Otherwise other must be this type with an equal bankAccount
     * and amount. Any failed step ends in false through the elvis.
     */
    override fun equals(other: Any?) = bankAccount
        .takeIf { this === other }
        ?.let { true }
        ?: (other as? BankAccountDetailFragmentArgs)
            ?.takeIf { bankAccount == it.bankAccount }
            ?.takeIf { amount == it.amount }
            ?.let { true }
            ?: false

    /**
     * For example, a bankAccount hashing to 2 and an amount hashing to 3 give 2 * 31 + 3 = 65.
     */
    override fun hashCode() = bankAccount.hashCode() * 31 + amount.hashCode()
}
