/*
 * Navigation action that opens the KYC graph and passes the challenge to launch and how to launch
 * it. Each read of arguments builds a new Bundle. For each argument it tests the declared class at
 * runtime to choose between putParcelable and putSerializable, and it throws if the class is
 * neither.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import java.io.Serializable

data class OpenKycNavigationGraph2(
    val challenge: SignUpChallenge?,
    val challengeLaunchStyle: ChallengeLaunchStyle
) : NavDirections {
    override val actionId: Int
        get() = R.id.openKycNavigationGraph

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is on the declared class, not the value, so a null challenge still goes
            // through the chosen branch and is stored as null under the key challenge.
            if (Parcelable::class.java.isAssignableFrom(SignUpChallenge::class.java)) {
                bundle.putParcelable("challenge", challenge as Parcelable?)
            } else {
                // Enums implement Serializable, so an enum type passes this check and reaches
                // putSerializable.
                if (!Serializable::class.java.isAssignableFrom(SignUpChallenge::class.java)) {
                    throw UnsupportedOperationException(SignUpChallenge::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum."))
                }
                bundle.putSerializable("challenge", challenge as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
                bundle.putParcelable("challengeLaunchStyle", challengeLaunchStyle as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ChallengeLaunchStyle::class.java)) {
                    throw UnsupportedOperationException(ChallengeLaunchStyle::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum."))
                }
                bundle.putSerializable("challengeLaunchStyle", challengeLaunchStyle as Serializable)
            }
            return bundle
        }

    /**
     * Replaces the data-class default, labelling the output OpenKycNavigationGraph.
     */
    override fun toString(): String =
        "OpenKycNavigationGraph(challenge=$challenge, challengeLaunchStyle=$challengeLaunchStyle)"
}
