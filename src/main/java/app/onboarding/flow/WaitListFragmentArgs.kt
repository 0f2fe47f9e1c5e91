/*
 * Holds the wait-list screen's OnboardingEligibility challenge and restores it from a Bundle.
 * Unlike the other argument classes in this package, the value may be null, but the key itself is
 * still required.
 */
package app.onboarding.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.signUp.models.SignUpChallenge.OnboardingEligibility
import java.io.Serializable

data class WaitListFragmentArgs(
    val onboardingEligibilityChallenge: OnboardingEligibility?,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaitListFragmentArgs {
            bundle.setClassLoader(WaitListFragmentArgs::class.java.classLoader)
            val __onboardingEligibilityChallenge : OnboardingEligibility?
            if (bundle.containsKey("onboardingEligibilityChallenge")) {
                // The type check still runs, so OnboardingEligibility must be Parcelable or
                // Serializable even when the value is null.
                if (Parcelable::class.java.isAssignableFrom(OnboardingEligibility::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardingEligibility::class.java)) {
                    // No null check follows, so a key stored with a null value yields an instance
                    // whose challenge is null.
                    __onboardingEligibilityChallenge = bundle.get("onboardingEligibilityChallenge") as
                            OnboardingEligibility?
                } else {
                    throw UnsupportedOperationException(OnboardingEligibility::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absence differs from null here: a bundle without the key throws, because there
                // is no default value to fall back on.
                throw IllegalArgumentException("Required argument \"onboardingEligibilityChallenge\" is missing and does not have an android:defaultValue")
            }
            return WaitListFragmentArgs(__onboardingEligibilityChallenge)
        }
    }
}
