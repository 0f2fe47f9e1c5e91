/*
 * Reads the information sheet's required firstName from a navigation bundle, throwing
 * IllegalArgumentException if the key is absent or holds null, so a built args object always has a
 * non-null name.
 */
package app.accountdeletion

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args of the delete-account information sheet: the first name its title greets.
 */
data class DeleteAccountInformationFragmentArgs(
    val firstName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountInformationFragmentArgs {
            bundle.setClassLoader(DeleteAccountInformationFragmentArgs::class.java.classLoader)
            // A key that is present but set to null passes this check and fails at the getString
            // step instead, with its own message.
            if (!bundle.containsKey("firstName")) {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val firstName = bundle.getString("firstName")
                ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
            return DeleteAccountInformationFragmentArgs(firstName)
        }
    }
}
