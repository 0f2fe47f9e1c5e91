/*
 * Rebuilds the invite contact detail screen's arguments from a Bundle and checks each required key
 * before building the data class. fromBundle reads "contact" first, then "numberOfFriends". It
 * throws IllegalArgumentException on the first problem it meets, so a bundle missing both keys
 * reports only the contact.
 */
package app.invite.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.contacts.models.LocalContact
import java.io.Serializable

data class InviteContactDetailFragmentArgs(
    val contact: LocalContact,
    val numberOfFriends: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteContactDetailFragmentArgs {
            // The class loader is set before any value is read, so the app's own Parcelable or
            // Serializable classes can be resolved when the bundle is unparcelled.
            bundle.classLoader = InviteContactDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("contact")) {
                throw IllegalArgumentException(
                    "Required argument \"contact\" is missing and does not have an android:defaultValue"
                )
            }
            val contact: LocalContact?
            if (Parcelable::class.java.isAssignableFrom(LocalContact::class.java) ||
                Serializable::class.java.isAssignableFrom(LocalContact::class.java)
            ) {
                // bundle.get returns whatever is stored under the key. A value of another type
                // fails this cast with ClassCastException rather than with one of the
                // IllegalArgumentExceptions here.
                @Suppress("UNCHECKED_CAST")
                contact = bundle.get("contact") as LocalContact?
            } else {
                throw UnsupportedOperationException(
                    LocalContact::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null passes the containsKey check above, so null is
            // rejected here separately.
            if (contact == null) {
                throw IllegalArgumentException(
                    "Argument \"contact\" is marked as non-null but was passed a null value."
                )
            }
            val numberOfFriends: Int
            // getInt returns 0 for a missing key. Without this check, an absent count would
            // silently become 0 instead of failing.
            if (bundle.containsKey("numberOfFriends")) {
                numberOfFriends = bundle.getInt("numberOfFriends")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"numberOfFriends\" is missing and does not have an android:defaultValue"
                )
            }
            return InviteContactDetailFragmentArgs(contact, numberOfFriends)
        }
    }
}
