/*
 * Builds the navigation directions for one action, carrying a single phone argument. Each read of
 * arguments creates a new Bundle and stores the phone under the key "phone", as a Parcelable or a
 * Serializable depending on what the Phone type implements. Equality and hashing depend on phone
 * alone, so two instances built from equal phones are interchangeable.
 */
package app.settings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.Phone
import java.io.Serializable

class ActionChangePhoneNumberToVerifyPhoneNumberDialog(phone: Phone) : NavDirections {

    private val phone: Phone

    override val actionId: Int

    init {
        this.phone = phone
        this.actionId = R.id.action_changePhoneNumberFragment_to_verifyPhoneNumberDialog
    }

    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The test is on the Phone class, not on the instance, so every call takes the same
            // branch. Parcelable is tried first, so a type implementing both is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
                (result as Bundle).putParcelable("phone", phone as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
                (result as Bundle).putSerializable("phone", phone as Serializable)
            } else {
                // This is thrown on each read of arguments, not when the object is built.
                throw UnsupportedOperationException(Phone::class.java.getName() + " must implement Parcelable or Serializable or must be an " + "Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionChangePhoneNumberToVerifyPhoneNumberDialog) {
            return false
        }

        val that: ActionChangePhoneNumberToVerifyPhoneNumberDialog = other
        // Phones are compared with ==, which uses Phone's equals.
        if (if (phone != null) !(phone == that.phone) else that.phone != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return phone.hashCode()
    }

    override fun toString(): String {
        return "ActionChangePhoneNumberFragmentToVerifyPhoneNumberDialog("
                .toString() +
                "phone=" +
                phone +
                ")"
    }
}
