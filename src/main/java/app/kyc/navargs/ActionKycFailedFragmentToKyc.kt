/*
 * Describes one navigation action that carries a possibly null verification challenge and a launch
 * style. The navigation component reads actionId to pick the route and arguments to fill the
 * destination's Bundle. Both properties are computed on every read, so each access to arguments
 * builds a new Bundle. For each value, the getter checks at runtime whether its declared type is
 * Parcelable or Serializable, stores it under a fixed key, and throws if it is neither.
 */
package app.kyc.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

data class ActionKycFailedFragmentToKyc(
    val challenge: SignUpChallenge.IxrerexIdVerification?,
    val challengeLaunchStyle: ChallengeLaunchStyle,
) : NavDirections {
    
    /**
     * Resolved from the generated resource id on every read; no value is stored in the instance.
     */
    override val actionId: Int
        get() = R.id.action_kycFailedFragment_to_kyc
    
    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type implementing both is stored as
            // Parcelable. A null challenge passes through the nullable cast and is written as a
            // null entry under the key, not left out.
            if (Parcelable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
                result.putParcelable("challenge", this.challenge as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SignUpChallenge.IxrerexIdVerification::class.java)) {
                result.putSerializable("challenge", this.challenge as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    SignUpChallenge.IxrerexIdVerification::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The launch style is non-null here, so the Parcelable cast is non-nullable and the
            // Serializable branch needs no cast at all.
            if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
                result.putParcelable("challengeLaunchStyle", this.challengeLaunchStyle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
                result.putSerializable("challengeLaunchStyle", this.challengeLaunchStyle)
            } else {
                throw UnsupportedOperationException(
                    ChallengeLaunchStyle::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The keys "challenge" and "challengeLaunchStyle" must match the names the receiving
            // args class reads, or fromBundle there will report them missing.
            return result
        }
    
}
