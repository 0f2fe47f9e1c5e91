/*
 * Describes the step from the introduction screen to the document reader screen, carrying the
 * challenge and its launch style. The arguments getter builds a fresh Bundle on each read. It
 * stores each value as Parcelable when its class implements Parcelable, otherwise as Serializable,
 * and otherwise throws UnsupportedOperationException.
 */
package app.zyc.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge.ZycIdVerification
import java.io.Serializable

public data class ActionZycIntroductionFragmentToZycDocumentReaderFragment(
  public val challenge: ZycIdVerification,
  public val challengeLaunchStyle: ChallengeLaunchStyle,
) : NavDirections {
  override val actionId: Int = R.id.action_zycIntroductionFragment_to_zycDocumentReaderFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a class implementing both interfaces is always stored with
      // putParcelable. The cast matches the check made on the property's declared type.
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
      return result
    }
}
