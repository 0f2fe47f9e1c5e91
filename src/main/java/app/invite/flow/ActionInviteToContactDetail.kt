/*
 * Describes the navigation action from the invite screen to the invite contact detail screen,
 * carrying a LocalContact and a friend count. Each read of arguments builds a fresh Bundle under
 * the keys "contact" and "numberOfFriends", which InviteContactDetailFragmentArgs.fromBundle reads
 * back.
 */
package app.invite.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.contacts.models.LocalContact
import java.io.Serializable

data class ActionInviteToContactDetail(
    val contact: LocalContact,
    val numberOfFriends:Int
) : NavDirections {

    override val actionId: Int = R.id.action_inviteFragment_to_inviteContactDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first. An enum always takes the Serializable branch, because
            // Java enums implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(LocalContact::class.java)) {
                result.putParcelable("contact", contact as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalContact::class.java)) {
                result.putSerializable("contact", contact as Serializable)
            } else {
                throw UnsupportedOperationException(
                    LocalContact::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            // Stored as a plain int with no range check, so zero or negative counts pass through
            // unchanged.
            result.putInt("numberOfFriends", numberOfFriends)
            return result
        }

    override fun toString(): String =
        "ActionInviteFragmentToInviteContactDetailFragment(contact=$contact, numberOfFriends=$numberOfFriends)"
}
