/*
 * Rebuilds the bottom sheet's single navigation argument from a Bundle. fromBundle checks for the
 * onboardingWebViewType key, reads the value with the untyped Bundle.get and casts it, and throws
 * rather than return a partial object.
 */
package app.onboarding.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import java.io.Serializable
import navargs.BundleArgs

/**
 * Args Class for [ChallengeWebViewBottomSheetFragment].
 */
data class ChallengeWebViewBottomSheetFragmentArgs(
    val onboardingWebViewType: OnboardingWebViewType
) : NavArgs {
    companion object {
        /**
         * Gets [ChallengeWebViewBottomSheetFragmentArgs] from [bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeWebViewBottomSheetFragmentArgs {
            // Without the key the method ends in IllegalArgumentException; no default value is
            // ever substituted.
            if (BundleArgs.hasBundleKey(bundle, "bundle", ChallengeWebViewBottomSheetFragmentArgs::class.java, "onboardingWebViewType")) {
                return ChallengeWebViewBottomSheetFragmentArgs(
                    if (Parcelable::class.java.isAssignableFrom(OnboardingWebViewType::class.java) || Serializable::class.java.isAssignableFrom(OnboardingWebViewType::class.java)) {
                        // A stored value of another type fails the cast with ClassCastException,
                        // while an explicit null reaches the elvis and throws
                        // IllegalArgumentException.
                        bundle.get("onboardingWebViewType") as OnboardingWebViewType?
                            ?: throw IllegalArgumentException("Argument \"onboardingWebViewType\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            OnboardingWebViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                )
            } else {
                throw IllegalArgumentException("Required argument \"onboardingWebViewType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
