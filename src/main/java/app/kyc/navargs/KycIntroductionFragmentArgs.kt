/*
 * Rebuilds the introduction screen's arguments from a Bundle: a required challenge, a required
 * launch style and an optional scan type. fromBundle reads scanType first and falls back to FRONT
 * when the key is absent, matching the constructor default. For each required key, it checks
 * presence and storable type, then casts and rejects null. A missing or null required value throws
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package app.kyc.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

/**
 * An argument wrapper class to make passing them through the nav controller easier.
 */
data class KycIntroductionFragmentArgs(
    val challenge: SignUpChallenge.IxrerexIdVerification,
    val challengeLaunchStyle: ChallengeLaunchStyle,
    val scanType: ScanType = ScanType.FRONT,
) : NavArgs {

    /**
     * The nav component can call KycIntroductionFragmentArgs.fromBundle(bundle) as a static method
     * from Java.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycIntroductionFragmentArgs {
            // Must run before the first bundle lookup so custom Parcelable classes resolve through
            // the app's class loader.
            bundle.classLoader = KycIntroductionFragmentArgs::class.java.classLoader

            // Only the key's absence selects the default. A present key holding null is an error,
            // so a Bundle with scanType set to null throws instead of yielding FRONT.
            val scanType = if (bundle.containsKey("scanType")) {
                // The type check runs only when the key exists; with no scanType entry, ScanType's
                // storability is never tested.
                if (!Parcelable::class.java.isAssignableFrom(ScanType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ScanType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ScanType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle["scanType"] as ScanType?
                    ?: throw IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.")
            } else {
                ScanType.FRONT
            }

            if (!bundle.containsKey("challenge")) {
                throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
                if (Serializable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
                } else {
                    throw UnsupportedOperationException(
                        SignUpChallenge.IxrerexIdVerification::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // Here a null challenge is rejected, whereas KycFailedFragmentArgs accepts one.
            val challenge = bundle["challenge"] as SignUpChallenge.IxrerexIdVerification?
            if (challenge == null) {
                throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
            }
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
            // A launch style that is present but null throws just below; no default applies.
            val challengeLaunchStyle =
                bundle["challengeLaunchStyle"] as ChallengeLaunchStyle?
            if (challengeLaunchStyle == null) {
                throw IllegalArgumentException("Argument \"challengeLaunchStyle\" is marked as non-null but was passed a null value.")
            }
            // The positional order matches the constructor: challenge, launch style, then the
            // resolved scan type.
            return KycIntroductionFragmentArgs(challenge, challengeLaunchStyle, scanType)
        }
    }
}
