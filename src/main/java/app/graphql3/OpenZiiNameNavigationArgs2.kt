/*
 * Navigation action that opens the ZiiName navigation graph and passes the challenge type to it as
 * a bundle argument under the key "challengeType".
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.signUp.models.AccountInfoChallengeType
import java.io.Serializable

data class OpenZiiNameNavigationArgs2(
    val challengeType: AccountInfoChallengeType,
) : NavDirections {

    override val actionId: Int = R.id.openZiiNameNavigationGraph

    /**
     * A new Bundle is built on each read. Parcelable is checked before Serializable, so a type
     * implementing both goes through putParcelable. A plain enum is Serializable in Java, so it
     * takes the second branch.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(AccountInfoChallengeType::class.java) ->
                    putParcelable("challengeType", challengeType as Parcelable)
                Serializable::class.java.isAssignableFrom(AccountInfoChallengeType::class.java) ->
                    putSerializable("challengeType", challengeType as Serializable)
                else -> throw UnsupportedOperationException(AccountInfoChallengeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String = "OpenZiiNameNavigationGraph(challengeType=$challengeType)"
}
