/*
 * Reads the verify-phone dialog's single required Phone argument back out of a navigation Bundle.
 * fromBundle first sets the bundle's class loader so the stored Phone can be read back. It then
 * checks, in order, that the key is present, that the type is Parcelable or Serializable, and that
 * the value is non-null, throwing on the first failure.
 */
package app.settings.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solsario.app.features.onboarding.models.Phone
import java.io.Serializable

data class VerifyPhoneNumberDialogArgs(
    val phone: Phone
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyPhoneNumberDialogArgs {
            bundle.classLoader = VerifyPhoneNumberDialogArgs::class.java.classLoader

            if (!bundle.containsKey("phone")) {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(Phone::class.java) && !Serializable::class.java.isAssignableFrom(
                    Phone::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    Phone::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A key that is present but holds null fails here; a non-null value of another type
            // throws ClassCastException at the cast instead.
            val phone = bundle["phone"] as Phone?
                ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")

            return VerifyPhoneNumberDialogArgs(phone)
        }
    }
}
