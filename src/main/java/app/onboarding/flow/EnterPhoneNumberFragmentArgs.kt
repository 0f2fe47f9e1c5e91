/*
 * Carries the enter-phone-number screen's one navigation argument, its AccountType, and rebuilds
 * it from a Bundle. fromBundle throws instead of returning an instance when the "accountType" key
 * is missing, the type cannot be read from a Bundle, or the stored value is null.
 */
package app.onboarding.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.AccountType
import java.io.Serializable

data class EnterPhoneNumberFragmentArgs(
    val accountType: AccountType,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterPhoneNumberFragmentArgs {
            // Set before any read so that a Parcelable value under the key is unmarshalled with
            // this class's loader.
            bundle.setClassLoader(EnterPhoneNumberFragmentArgs::class.java.classLoader)
            val __accountType : AccountType?
            if (bundle.containsKey("accountType")) {
                // The check is on the declared type and not the stored value, so this branch goes
                // the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(AccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    __accountType = bundle.get("accountType") as AccountType?
                } else {
                    throw UnsupportedOperationException(AccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountType == null) {
                    throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
            }
            return EnterPhoneNumberFragmentArgs(__accountType)
        }
    }
}
