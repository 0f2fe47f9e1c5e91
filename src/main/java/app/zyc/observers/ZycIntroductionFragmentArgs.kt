/*
 * Rebuilds the introduction screen's arguments from a Bundle, matching what
 * ActionZycFragmentToZycIntroductionFragment writes. challenge and challengeLaunchStyle are
 * required and checked in that order, each failing with IllegalArgumentException when missing or
 * null. scanType is optional and falls back to FRONT. The constructor takes scanType first, so
 * fromBundle passes its values in a different order from the one it reads them in.
 */
package app.zyc.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge.ZycIdVerification
import java.io.Serializable

public data class ZycIntroductionFragmentArgs(
  public val scanType: ScanType,
  public val challengeLaunchStyle: ChallengeLaunchStyle,
  public val challenge: ZycIdVerification,
) : NavArgs {
  /**
   * Combines challenge, launch style and scan type in that order with multiplier 31, the same
   * scheme as the action class, so the same three values hash alike in both types.
   */
  override fun hashCode(): Int {
    var result = challenge.hashCode()
    result = result * 31 + challengeLaunchStyle.hashCode()
    return result * 31 + scanType.hashCode()
  }

  override fun toString(): String =
    "ZycIntroductionFragmentArgs(challenge=$challenge, challengeLaunchStyle=$challengeLaunchStyle, scanType=$scanType)"

  public companion object {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ZycIntroductionFragmentArgs {
      // The Bundle uses this class loader to find the app's classes when it unmarshals the stored
      // values.
      bundle.classLoader = ZycIntroductionFragmentArgs::class.java.classLoader
      var _challenge : ZycIdVerification? = null
      if (bundle.containsKey("challenge")) {
        if (Parcelable::class.java.isAssignableFrom(ZycIdVerification::class.java) ||
            Serializable::class.java.isAssignableFrom(ZycIdVerification::class.java)) {
          _challenge = bundle.get("challenge") as ZycIdVerification?
        } else {
          throw UnsupportedOperationException(ZycIdVerification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
      // Starts at FRONT. A Bundle built with only challenge and challengeLaunchStyle yields FRONT.
      // One from ActionZycFragmentToZycIntroductionFragment carries FACE when ScanType is
      // Parcelable or Serializable.
      var _scanType : ScanType? = ScanType.FRONT
      if (bundle.containsKey("scanType")) {
        if (Parcelable::class.java.isAssignableFrom(ScanType::class.java) ||
            Serializable::class.java.isAssignableFrom(ScanType::class.java)) {
          _scanType = bundle.get("scanType") as ScanType?
        } else {
          throw UnsupportedOperationException(ScanType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicit null still throws, so the FRONT default applies only when the key is absent.
        if (_scanType == null) {
          throw IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.")
        }
      }
      // The !! cannot throw here, because _scanType is either the FRONT default or a value just
      // checked for null.
      return ZycIntroductionFragmentArgs(_scanType!!, _challengeLaunchStyle, _challenge)
    }
  }
}
