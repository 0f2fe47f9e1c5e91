/*
 * Rebuilds the verification screen's arguments from a Bundle, reading a challenge and a launch
 * style under the same keys the navigation action writes. Both arguments are required and must be
 * non-null. A missing key, a stored null, or a type that is neither Parcelable nor Serializable
 * raises an exception instead of returning.
 */
package app.kyc.navargs

import android.os.Bundle
import android.os.Parcelable
import b6.g_2
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

data class KycVerificationFragmentArgs(val challenge: SignUpChallenge.IxrerexIdVerification,val challengeLaunchStyle: ChallengeLaunchStyle) : g_2
{
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KycVerificationFragmentArgs {
      // Sets the class loader before reading so that Parcelable values of the app's own classes
      // can be unmarshalled.
      bundle.classLoader = KycVerificationFragmentArgs::class.java.classLoader
      val __challenge : SignUpChallenge.IxrerexIdVerification?
      if (bundle.containsKey("challenge")) {
        // The type check looks at the declared class, not the stored value; bundle.get returns
        // whatever object sits under the key, and the cast throws ClassCastException if that
        // object has another type.
        if (Parcelable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java) || Serializable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
          __challenge = bundle.get("challenge") as SignUpChallenge.IxrerexIdVerification?
        } else {
          throw UnsupportedOperationException(SignUpChallenge.IxrerexIdVerification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keeps a key that is present with a null value apart from a missing key, and each case
        // gets its own message.
        if (__challenge == null) {
          throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
      }
      val __challengeLaunchStyle : ChallengeLaunchStyle?
      if (bundle.containsKey("challengeLaunchStyle")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java) || Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
          __challengeLaunchStyle = bundle.get("challengeLaunchStyle") as ChallengeLaunchStyle?
        } else {
          throw UnsupportedOperationException(ChallengeLaunchStyle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeLaunchStyle == null) {
          throw IllegalArgumentException("Argument \"challengeLaunchStyle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeLaunchStyle\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null path above throws.
      return KycVerificationFragmentArgs(__challenge, __challengeLaunchStyle)
    }
  }
}
