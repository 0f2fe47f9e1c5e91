/*
 * Describes a navigation action from the verification screen to the introduction screen, carrying
 * a challenge, a launch style and a scan type. The action id comes from generated resources, and
 * c() returns it. b() packs the three fields into a Bundle under fixed keys, choosing Parcelable
 * or Serializable storage for each type at run time.
 */
package app.kyc.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import b6.x_2
import com.solsario.app.R
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

data class ActionKycVerificationFragmentToKycIntroductionFragment(
  val challenge: SignUpChallenge.IxrerexIdVerification,
  val challengeLaunchStyle: ChallengeLaunchStyle,
  val scanType: ScanType
) : x_2 {
  @IdRes
  override val actionId: Int = R.id.action_kycVerificationFragment_to_kycIntroductionFragment

  /**
   * Returns the same resource id as actionId, so the interface method and the property always
   * agree.
   */
  override fun c(): Int = actionId

  override fun b(): Bundle = Bundle().apply {
    // Unlike the two keys below, a ScanType that is neither Parcelable nor Serializable is left
    // out of the Bundle rather than raising an error.
    if (Parcelable::class.java.isAssignableFrom(ScanType::class.java)) {
      this.putParcelable("scanType", this@ActionKycVerificationFragmentToKycIntroductionFragment.scanType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScanType::class.java)) {
      this.putSerializable("scanType", this@ActionKycVerificationFragmentToKycIntroductionFragment.scanType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
      this.putParcelable("challenge", this@ActionKycVerificationFragmentToKycIntroductionFragment.challenge as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
      this.putSerializable("challenge", this@ActionKycVerificationFragmentToKycIntroductionFragment.challenge as Serializable)
    } else {
      // Thrown only when the Bundle is built, so an unsupported challenge type fails at navigation
      // time, not when the action object is constructed.
      throw UnsupportedOperationException(SignUpChallenge.IxrerexIdVerification::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
      this.putParcelable("challengeLaunchStyle", this@ActionKycVerificationFragmentToKycIntroductionFragment.challengeLaunchStyle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
      this.putSerializable("challengeLaunchStyle", this@ActionKycVerificationFragmentToKycIntroductionFragment.challengeLaunchStyle as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeLaunchStyle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
  }
}
