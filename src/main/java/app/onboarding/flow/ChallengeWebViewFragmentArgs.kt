/*
 * Carries the two navigation arguments of the challenge web view screen and converts them to and
 * from a Bundle. toBundle writes both under fixed keys and fromBundle reads them back under the
 * same keys, so renaming a key on one side alone breaks the round trip. fromBundle checks
 * onboardingWebViewType before actionAfterChallengeSubmitted, so a bundle missing both reports
 * only the first.
 */
package app.onboarding.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.ActionAfterChallengeSubmitted
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import java.io.Serializable
import navargs.BundleArgs

/**
 * Args Class for [ChallengeWebViewFragment].
 */
data class ChallengeWebViewFragmentArgs(
    val onboardingWebViewType: OnboardingWebViewType,
    val actionAfterChallengeSubmitted: ActionAfterChallengeSubmitted,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // putParcelable accepts only a Parcelable, so OnboardingWebViewType has to stay Parcelable
        // for this line to compile.
        putParcelable("onboardingWebViewType", onboardingWebViewType)
        // Stored as Serializable; fromBundle reads it back with the untyped Bundle.get, which
        // returns the value whichever way it was put.
        putSerializable("actionAfterChallengeSubmitted", actionAfterChallengeSubmitted)
    }

    companion object {
        /**
         * Gets [ChallengeWebViewFragmentArgs] from [bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeWebViewFragmentArgs {
            // The first key is checked through BundleArgs and the second with a plain containsKey;
            // either missing key ends in IllegalArgumentException.
            if (BundleArgs.hasBundleKey(bundle, "bundle", ChallengeWebViewFragmentArgs::class.java, "onboardingWebViewType")) {
                return ChallengeWebViewFragmentArgs(
                    if (Parcelable::class.java.isAssignableFrom(OnboardingWebViewType::class.java) || Serializable::class.java.isAssignableFrom(OnboardingWebViewType::class.java)) {
                        bundle.get("onboardingWebViewType") as OnboardingWebViewType?
                            ?: throw IllegalArgumentException("Argument \"onboardingWebViewType\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            OnboardingWebViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    },
                    if (bundle.containsKey("actionAfterChallengeSubmitted")) {
                        if (Parcelable::class.java.isAssignableFrom(ActionAfterChallengeSubmitted::class.java) || Serializable::class.java.isAssignableFrom(ActionAfterChallengeSubmitted::class.java)) {
                            // A null stored under the key passes containsKey but then throws here,
                            // and a value of another type throws ClassCastException on the cast.
                            bundle.get("actionAfterChallengeSubmitted") as ActionAfterChallengeSubmitted?
                                ?: throw IllegalArgumentException("Argument \"actionAfterChallengeSubmitted\" is marked as non-null but was passed a null value.")
                        } else {
                            throw UnsupportedOperationException(
                                ActionAfterChallengeSubmitted::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"actionAfterChallengeSubmitted\" is missing and does not have an android:defaultValue")
                    }
                )
            } else {
                throw IllegalArgumentException("Required argument \"onboardingWebViewType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
