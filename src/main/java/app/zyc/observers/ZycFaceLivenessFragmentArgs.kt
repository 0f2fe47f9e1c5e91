/*
 * Rebuilds the face liveness screen's arguments from a Bundle, the reverse of what
 * ActionZycIntroductionFragmentToZycFaceLivenessFragment writes. fromBundle reads challenge and
 * then challengeLaunchStyle, and each must be present and non-null because neither has a default.
 * The first missing or null value stops the read with IllegalArgumentException, so a Bundle
 * lacking both reports only challenge.
 */
package app.zyc.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge.ZycIdVerification
import java.io.Serializable

public data class ZycFaceLivenessFragmentArgs(
  public val challenge: ZycIdVerification,
  public val challengeLaunchStyle: ChallengeLaunchStyle,
) : NavArgs {
  public companion object {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ZycFaceLivenessFragmentArgs {
      // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable or
      // Serializable classes when get is called below.
      bundle.classLoader = ZycFaceLivenessFragmentArgs::class.java.classLoader
      var _challenge : ZycIdVerification? = null
      if (bundle.containsKey("challenge")) {
        if (Parcelable::class.java.isAssignableFrom(ZycIdVerification::class.java) ||
            Serializable::class.java.isAssignableFrom(ZycIdVerification::class.java)) {
          // A value stored under this key with an unrelated type fails this cast with
          // ClassCastException rather than with the exceptions below.
          _challenge = bundle.get("challenge") as ZycIdVerification?
        } else {
          throw UnsupportedOperationException(ZycIdVerification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected here, separately from a missing key.
        if (_challenge == null) {
          throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
      }
      var _challengeLaunchStyle : ChallengeLaunchStyle? = null
      if (bundle.containsKey("challengeLaunchStyle")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
          _challengeLaunchStyle = bundle.get("challengeLaunchStyle") as ChallengeLaunchStyle?
        } else {
          throw UnsupportedOperationException(ChallengeLaunchStyle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (_challengeLaunchStyle == null) {
          throw IllegalArgumentException("Argument \"challengeLaunchStyle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeLaunchStyle\" is missing and does not have an android:defaultValue")
      }
      return ZycFaceLivenessFragmentArgs(_challenge, _challengeLaunchStyle)
    }
  }
}
