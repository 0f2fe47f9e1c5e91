/*
 * Navigation action that opens phone-number verification, carrying the phone, the SMS verification
 * challenge and the account type. Every read of arguments builds a fresh Bundle. For each of the
 * three arguments the declared class is tested at runtime, Parcelable first and then Serializable,
 * and an UnsupportedOperationException stops the build if neither applies.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.Phone
import java.io.Serializable

data class OpenVerifyPhoneNumber(
    val phone: Phone,
    val smsAuthChallenge: AuthChallengeType.SmsVerification,
    val accountType: AccountType
) : NavDirections {
    override val actionId: Int
        get() = R.id.openVerifyPhoneNumber

    /**
     * The keys phone, smsAuthChallenge and accountType are the names the destination must read
     * back. All three values are non-null, so the casts are to non-null Parcelable or
     * Serializable.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
                bundle.putParcelable("phone", phone as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Phone::class.java)) {
                    throw UnsupportedOperationException(Phone::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum."))
                }
                bundle.putSerializable("phone", phone as Serializable)
            }
            // Only the SmsVerification subtype of AuthChallengeType is tested here, so the bundle
            // stores that exact subtype.
            if (Parcelable::class.java.isAssignableFrom(AuthChallengeType.SmsVerification::class.java)) {
                bundle.putParcelable("smsAuthChallenge", smsAuthChallenge as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AuthChallengeType.SmsVerification::class.java)) {
                    throw UnsupportedOperationException(AuthChallengeType.SmsVerification::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum."))
                }
                bundle.putSerializable("smsAuthChallenge", smsAuthChallenge as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
                bundle.putParcelable("accountType", accountType as Parcelable)
            } else {
                // If AccountType is an enum it passes here, since Java enums implement
                // Serializable.
                if (!Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    throw UnsupportedOperationException(AccountType::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum."))
                }
                bundle.putSerializable("accountType", accountType as Serializable)
            }
            return bundle
        }
}
