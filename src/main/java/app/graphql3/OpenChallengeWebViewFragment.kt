/*
 * Navigation action that opens the challenge web view and passes two values as Bundle arguments:
 * the web view type and what to do after a challenge is submitted. Each value is stored according
 * to its class. If the class implements Parcelable it is stored as Parcelable, otherwise as
 * Serializable if it implements that, and otherwise the getter throws. A new Bundle is built on
 * every read of arguments.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ActionAfterChallengeSubmitted
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import java.io.Serializable

data class OpenChallengeWebViewFragment(
	val onboardingWebViewType: OnboardingWebViewType,
	val actionAfterChallengeSubmitted: ActionAfterChallengeSubmitted = ActionAfterChallengeSubmitted.OPEN_NEXT_CHALLENGE_SCREEN
) : NavDirections {

	override val actionId = R.id.openChallengeWebViewFragment

	override val arguments: Bundle
		get() {
			val result = Bundle()
			when {
				// Parcelable is tried first, so a type that implements both interfaces is stored
				// with putParcelable.
				Parcelable::class.java.isAssignableFrom(OnboardingWebViewType::class.java) -> result.putParcelable(
					"onboardingWebViewType",
					onboardingWebViewType as Parcelable
				)
				Serializable::class.java.isAssignableFrom(OnboardingWebViewType::class.java) -> result.putSerializable(
					"onboardingWebViewType",
					onboardingWebViewType as Serializable
				)
				else -> throw UnsupportedOperationException(
					OnboardingWebViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
				)
			}
			when {
				Parcelable::class.java.isAssignableFrom(ActionAfterChallengeSubmitted::class.java) -> result.putParcelable(
					"actionAfterChallengeSubmitted",
					actionAfterChallengeSubmitted as Parcelable
				)
				// Enum classes implement Serializable, so an enum type that is not Parcelable
				// reaches this branch, which is why no cast is needed here.
				Serializable::class.java.isAssignableFrom(ActionAfterChallengeSubmitted::class.java) -> result.putSerializable(
					"actionAfterChallengeSubmitted",
					actionAfterChallengeSubmitted
				)
				else -> throw UnsupportedOperationException(
					ActionAfterChallengeSubmitted::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
				)
			}
			return result
		}
}
