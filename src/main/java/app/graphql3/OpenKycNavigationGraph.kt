/*
 * Carries the arguments for navigating to the KYC navigation graph: a nullable sign-up challenge
 * and a launch style. c returns the graph's resource id. b packs both values into a Bundle under
 * the keys "challenge" and "challengeLaunchStyle", choosing putParcelable or putSerializable by
 * which interface the declared class implements.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

data class OpenKycNavigationGraph(
  val challenge: SignUpChallenge?,
  val challengeLaunchStyle: ChallengeLaunchStyle
) : b6.x_2 {

  val destinationId: Int = R.id.openKycNavigationGraph

  // Navigation action id
  override fun c(): Int = destinationId

  // Navigation arguments
  override fun b(): Bundle {
    return Bundle().apply {
      when {
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. A null challenge is stored as a null value under its key. Enums fall into
        // the Serializable branch because Java enums are Serializable. A type with neither
        // interface makes b throw UnsupportedOperationException.
        Parcelable::class.java.isAssignableFrom(SignUpChallenge::class.java) -> putParcelable(
          /* key = */ "challenge",
          /* value = */ challenge as Parcelable?
        )

        Serializable::class.java.isAssignableFrom(SignUpChallenge::class.java) -> putSerializable(
          /* key = */ "challenge",
          /* value = */ challenge as Serializable?
        )
        else -> throw UnsupportedOperationException(
          "${SignUpChallenge::class.java.name} must implement Parcelable or Serializable " +
            "or must be an Enum."
        )
      }

      when {
        // Same selection as above, but challengeLaunchStyle is non-null, so its casts have no
        // question mark.
        Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java) -> putParcelable(
          /* key = */ "challengeLaunchStyle",
          /* value = */ challengeLaunchStyle as Parcelable
        )

        Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java) -> putSerializable(
          /* key = */ "challengeLaunchStyle",
          /* value = */ challengeLaunchStyle as Serializable
        )
        else -> throw UnsupportedOperationException(
          "${ChallengeLaunchStyle::class.java.name} must implement Parcelable or Serializable " +
            "or must be an Enum."
        )
      }
    }
  }

}
