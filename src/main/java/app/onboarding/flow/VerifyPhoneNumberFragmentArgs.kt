/*
 * Bundles the verify-phone-number screen's three arguments, the Phone, its SMS verification
 * challenge and the AccountType, and restores them from a Bundle. fromBundle reads the keys in the
 * order phone, smsAuthChallenge, accountType, each by the same steps: require the key, require the
 * type to be Parcelable or Serializable, cast the value, reject null. The first argument that
 * fails stops the read with an exception, so no instance is ever built from a partial bundle.
 */
package app.onboarding.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.authentication.models.AuthChallengeType.SmsVerification
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.Phone
import java.io.Serializable

data class VerifyPhoneNumberFragmentArgs(
    val phone: Phone,
    val smsAuthChallenge: SmsVerification,
    val accountType: AccountType,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyPhoneNumberFragmentArgs {
            // Must come before every get below so that parcelled Phone, SmsVerification and
            // AccountType values load with this module's classes.
            bundle.setClassLoader(VerifyPhoneNumberFragmentArgs::class.java.classLoader)
            val __phone : Phone?
            if (bundle.containsKey("phone")) {
                // For example, a bundle with "phone" and "accountType" but no "smsAuthChallenge"
                // passes this block and then throws IllegalArgumentException at the missing-key
                // branch for smsAuthChallenge.
                if (Parcelable::class.java.isAssignableFrom(Phone::class.java) ||
                        Serializable::class.java.isAssignableFrom(Phone::class.java)) {
                    __phone = bundle.get("phone") as Phone?
                } else {
                    throw UnsupportedOperationException(Phone::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            // SmsVerification is read the same way; a non-null value of another type under this
            // key fails at the cast with ClassCastException.
            val __smsAuthChallenge : SmsVerification?
            if (bundle.containsKey("smsAuthChallenge")) {
                if (Parcelable::class.java.isAssignableFrom(SmsVerification::class.java) ||
                        Serializable::class.java.isAssignableFrom(SmsVerification::class.java)) {
                    __smsAuthChallenge = bundle.get("smsAuthChallenge") as SmsVerification?
                } else {
                    throw UnsupportedOperationException(SmsVerification::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__smsAuthChallenge == null) {
                    throw IllegalArgumentException("Argument \"smsAuthChallenge\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smsAuthChallenge\" is missing and does not have an android:defaultValue")
            }
            // Because accountType is read last, a problem with it is reported only when phone and
            // smsAuthChallenge were both valid.
            val __accountType : AccountType?
            if (bundle.containsKey("accountType")) {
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
            // The arguments reach the constructor in declaration order, and all of them are
            // non-null by this point.
            return VerifyPhoneNumberFragmentArgs(__phone, __smsAuthChallenge, __accountType)
        }
    }
}
