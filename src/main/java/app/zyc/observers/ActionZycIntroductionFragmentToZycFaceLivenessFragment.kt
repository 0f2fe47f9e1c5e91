/*
 * Describes the step from the introduction screen to the face liveness screen, carrying the
 * challenge and launch style that ZycFaceLivenessFragmentArgs.fromBundle reads back under the keys
 * challenge and challengeLaunchStyle. Both are non-null properties, so the Bundle never holds null
 * for either key.
 */
package app.zyc.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge.ZycIdVerification
import java.io.Serializable

public data class ActionZycIntroductionFragmentToZycFaceLivenessFragment(
  public val challenge: ZycIdVerification,
  public val challengeLaunchStyle: ChallengeLaunchStyle,
) : NavDirections {
  override val actionId: Int = R.id.action_zycIntroductionFragment_to_zycFaceLivenessFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The challenge is written before the launch style. If ZycIdVerification cannot be stored,
      // the getter throws before touching the second value.
      if (Parcelable::class.java.isAssignableFrom(ZycIdVerification::class.java)) {
        result.putParcelable("challenge", this.challenge as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ZycIdVerification::class.java)) {
        result.putSerializable("challenge", this.challenge as Serializable)
      } else {
        throw UnsupportedOperationException(ZycIdVerification::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
        result.putParcelable("challengeLaunchStyle", this.challengeLaunchStyle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
        result.putSerializable("challengeLaunchStyle", this.challengeLaunchStyle as Serializable)
      } else {
        throw UnsupportedOperationException(ChallengeLaunchStyle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A new Bundle is returned on each read, so puts or removes a caller makes on it do not
      // change this object.
      return result
    }
}
