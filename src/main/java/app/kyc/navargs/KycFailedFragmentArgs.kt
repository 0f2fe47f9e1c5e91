/*
 * Rebuilds the failed-screen arguments from a Bundle: the challenge, which may be null, and a
 * launch style, which is required. fromBundle checks that each key is present and that each type
 * can be stored as Parcelable or Serializable. It then casts each entry back and rejects a null
 * launch style. A missing key or a disallowed null raises IllegalArgumentException, and an
 * unstorable type raises UnsupportedOperationException.
 */
package app.kyc.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

/**
 * An argument wrapper class to make passing them through the nav controller easier.
 */
data class KycFailedFragmentArgs(
    val challenge: SignUpChallenge.IxrerexIdVerification?,
    val challengeLaunchStyle: ChallengeLaunchStyle,
) : NavArgs {

    /**
     * Lets callers use KycFailedFragmentArgs.fromBundle from Java as a static method.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycFailedFragmentArgs {
            // Sets the class loader before any entry is read, so Parcelable values of app classes
            // can be unmarshalled; reading first could fail to find those classes.
            bundle.classLoader = KycFailedFragmentArgs::class.java.classLoader
            // The key must exist even though its value may be null; a missing key and a stored
            // null are treated differently.
            if (!bundle.containsKey("challenge")) {
                throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
            }
            // The empty branch means a Serializable type is accepted as is; only a type that is
            // neither Parcelable nor Serializable throws.
            if (!Parcelable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
                if (Serializable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
                } else {
                    throw UnsupportedOperationException(
                        SignUpChallenge.IxrerexIdVerification::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // A null stored under "challenge" is accepted and passed to the constructor unchanged.
            val challenge = bundle["challenge"] as SignUpChallenge.IxrerexIdVerification?
            if (!bundle.containsKey("challengeLaunchStyle")) {
                throw IllegalArgumentException("Required argument \"challengeLaunchStyle\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
                if (Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
                } else {
                    throw UnsupportedOperationException(
                        ChallengeLaunchStyle::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // Unlike the challenge, a null launch style is rejected below, even when the key is
            // present.
            val challengeLaunchStyle =
                bundle["challengeLaunchStyle"] as ChallengeLaunchStyle?
            if (challengeLaunchStyle == null) {
                throw IllegalArgumentException("Argument \"challengeLaunchStyle\" is marked as non-null but was passed a null value.")
            }
            return KycFailedFragmentArgs(challenge, challengeLaunchStyle)
        }
    }
}
