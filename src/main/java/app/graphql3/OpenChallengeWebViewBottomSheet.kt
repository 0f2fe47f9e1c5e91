/*
 * Describes navigation to the challenge web view bottom sheet, carrying one OnboardingWebViewType
 * argument. b() packs that value into a Bundle under the key onboardingWebViewType, and c()
 * reports the fixed destination id screenId. Equality and hashCode rest on onboardingWebViewType
 * alone, since screenId is the same for every instance.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import b6.x_2
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import java.io.Serializable

/**
 * The constructor accepts only OnboardingWebViewType.SignUp, yet the property is exposed as the
 * wider OnboardingWebViewType.
 */
class OpenChallengeWebViewBottomSheet(
  onboardingWebViewType: OnboardingWebViewType.SignUp,
) : x_2 {
  public val onboardingWebViewType: OnboardingWebViewType = onboardingWebViewType

  public val screenId: Int = R.id.openChallengeWebViewBottomSheet

  // Navigation arguments
  override fun b(): Bundle = Bundle().apply {
    // The branch is chosen from the declared class OnboardingWebViewType, not from the runtime
    // value. An enum lands in the Serializable branch, because Java enums are Serializable.
    if (Parcelable::class.java.isAssignableFrom(OnboardingWebViewType::class.java)) {
      this.putParcelable("onboardingWebViewType", onboardingWebViewType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingWebViewType::class.java)) {
      this.putSerializable("onboardingWebViewType", onboardingWebViewType as Serializable)
    } else {
      throw UnsupportedOperationException("${OnboardingWebViewType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  // Navigation action id
  override fun c(): Int = screenId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenChallengeWebViewBottomSheet) return false
    if (onboardingWebViewType != other.onboardingWebViewType) return false
    return true
  }

  override fun hashCode(): Int = onboardingWebViewType.hashCode()

  override fun toString() = "OpenChallengeWebViewBottomSheet(onboardingWebViewType=$onboardingWebViewType)"
}
