/*
 * Describes the step from the Zyc screen to the introduction screen, passing the challenge and its
 * launch style and always adding scanType set to FACE. The arguments getter writes all three under
 * the string keys that ZycIntroductionFragmentArgs.fromBundle reads back, so the key names in both
 * files must stay in step. Because scanType is declared in the body, the data-class equals and
 * copy ignore it, while the hand-written hashCode and toString include it.
 */
package app.zyc.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge.ZycIdVerification
import java.io.Serializable

public data class ActionZycFragmentToZycIntroductionFragment(
  public val challengeLaunchStyle: ChallengeLaunchStyle,
  public val challenge: ZycIdVerification,
) : NavDirections {
  /**
   * This value is fixed for every instance. A receiver that finds no scanType key falls back to
   * FRONT instead.
   */
  public val scanType: ScanType = ScanType.FACE

  override val actionId: Int = R.id.action_zycFragment_to_zycIntroductionFragment
  
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ZycIdVerification::class.java)) {
        result.putParcelable("challenge", challenge as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ZycIdVerification::class.java)) {
        result.putSerializable("challenge", challenge as Serializable)
      } else {
        throw UnsupportedOperationException(ZycIdVerification::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
        result.putParcelable("challengeLaunchStyle", challengeLaunchStyle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
        result.putSerializable("challengeLaunchStyle", challengeLaunchStyle as Serializable)
      } else {
        throw UnsupportedOperationException(ChallengeLaunchStyle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the two checks above, this one has no throwing branch. If ScanType were neither
      // Parcelable nor Serializable, the key would be left out.
      if (Parcelable::class.java.isAssignableFrom(ScanType::class.java)) {
        result.putParcelable("scanType", scanType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScanType::class.java)) {
        result.putSerializable("scanType", scanType as Serializable)
      }
      return result
    }

  /**
   * Folds the three values in a fixed order with multiplier 31. For example, hashes 1, 2 and 3
   * give (1*31+2)*31+3 = 1026. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = challenge.hashCode()
    result = result * 31 + challengeLaunchStyle.hashCode()
    return result * 31 + scanType.hashCode()
  }

  override fun toString(): String =
    "ActionZycFragmentToZycIntroductionFragment(challenge=$challenge, challengeLaunchStyle=$challengeLaunchStyle, scanType=$scanType)"
}
