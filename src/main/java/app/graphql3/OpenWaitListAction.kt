/*
 * Navigation directions that open the wait-list screen. They pass an optional eligibility
 * challenge as the only argument, under the key onboardingEligibilityChallenge.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

data class OpenWaitListFragment(
    val onboardingEligibilityChallenge: SignUpChallenge.OnboardingEligibility?
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
        // The check is on the declared class, not on the value, so a null challenge is still
        // stored. If the class is neither Parcelable nor Serializable, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SignUpChallenge.OnboardingEligibility::class.java)) {
            putParcelable(
                "onboardingEligibilityChallenge", onboardingEligibilityChallenge
            )
        } else if (Serializable::class.java.isAssignableFrom(SignUpChallenge.OnboardingEligibility::class.java)) {
            putSerializable(
                "onboardingEligibilityChallenge", onboardingEligibilityChallenge as Serializable?
            )
        } else {
            throw UnsupportedOperationException(SignUpChallenge.OnboardingEligibility::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    override val actionId = R.id.openWaitListFragment
}
