/*
 * Wraps the AccountInfoChallengeType that the select-name screen receives through navigation and
 * restores it from a Bundle. No argument has a default, so fromBundle either returns an instance
 * with a non-null challengeType or throws.
 */
package app.onboarding.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.signUp.models.AccountInfoChallengeType
import java.io.Serializable

data class SelectNameFragmentArgs(
    val challengeType: AccountInfoChallengeType,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectNameFragmentArgs {
            // The class loader must be set before reading, so a parcelled challenge type can be
            // recreated from this module's classes.
            bundle.setClassLoader(SelectNameFragmentArgs::class.java.classLoader)
            val __challengeType : AccountInfoChallengeType?
            if (bundle.containsKey("challengeType")) {
                if (Parcelable::class.java.isAssignableFrom(AccountInfoChallengeType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountInfoChallengeType::class.java)) {
                    // Bundle.get returns the raw object, so a non-null value of another type under
                    // "challengeType" fails here with ClassCastException.
                    __challengeType = bundle.get("challengeType") as AccountInfoChallengeType?
                } else {
                    throw UnsupportedOperationException(AccountInfoChallengeType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key holding null and a missing key both end in IllegalArgumentException, with
                // different messages.
                if (__challengeType == null) {
                    throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
            }
            return SelectNameFragmentArgs(__challengeType)
        }
    }
}
