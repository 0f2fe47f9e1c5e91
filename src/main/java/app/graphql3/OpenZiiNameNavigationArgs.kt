/*
 * Navigation action for R.id.openZiiNameNavigationGraph. It carries one challenge type, which is
 * put into a Bundle under "challengeType" each time arguments is read.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.signUp.models.AccountInfoChallengeType
import java.io.Serializable

data class OpenZiiNameNavigationArgs(
  val challengeType: AccountInfoChallengeType,
) : NavDirections {

  override val actionId: Int = R.id.openZiiNameNavigationGraph

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The choice depends on which interface AccountInfoChallengeType implements. A type that is
      // neither Parcelable nor Serializable fails here at runtime, not at compile time.
      if (Parcelable::class.java.isAssignableFrom(AccountInfoChallengeType::class.java)) {
        result.putParcelable("challengeType", challengeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountInfoChallengeType::class.java)) {
        result.putSerializable("challengeType", challengeType as Serializable)
      } else {
        throw UnsupportedOperationException(
          AccountInfoChallengeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      return result
    }

  override fun toString(): String {
    // Labels the output with the action name rather than the class name.
    return "OpenZiiNameNavigationGraph(challengeType=$challengeType)"
  }
}
