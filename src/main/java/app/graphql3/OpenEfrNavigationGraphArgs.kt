/*
 * Navigation action that opens the graph behind R.id.openEfrNavigationGraph. It carries a nullable
 * challenge and a launch style. Each read of arguments builds a new Bundle. In it, each value is
 * stored as a Parcelable or a Serializable, depending on which interface its declared class
 * implements at runtime.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

data class OpenEfrNavigationGraphArgs(
  val challenge: SignUpChallenge?,
  val challengeLaunchStyle: ChallengeLaunchStyle,
) : NavDirections {
  override val actionId: Int = R.id.openEfrNavigationGraph

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test is on the declared class, not on the value. A null challenge therefore still
      // takes this branch, and the nullable cast stores a null entry.
      if (Parcelable::class.java.isAssignableFrom(SignUpChallenge::class.java)) {
        result.putParcelable("challenge", challenge as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SignUpChallenge::class.java)) {
        // Enum classes land here because every enum is Serializable. That is why the error below
        // names enums as accepted.
        result.putSerializable("challenge", challenge as Serializable?)
      } else {
        throw UnsupportedOperationException(
          SignUpChallenge::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // Unlike challenge, the launch style is non-null, so the cast is to a non-null type.
      if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
        result.putParcelable("challengeLaunchStyle", challengeLaunchStyle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
        result.putSerializable("challengeLaunchStyle", challengeLaunchStyle as Serializable)
      } else {
        throw UnsupportedOperationException(
          ChallengeLaunchStyle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // The keys "challenge" and "challengeLaunchStyle" are what the destination reads its
      // arguments by.
      return result
    }

  override fun toString(): String {
    return "OpenEfrNavigationGraph(challenge=$challenge, challengeLaunchStyle=$challengeLaunchStyle)"
  }
}
