package app.accountdeletion

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args of the passcode (confirm) sheet of the delete-account flow: the reason handed along the flow (none by default).
 */
data class DeleteAccountConfirmFragmentArgs(
    val reason: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountConfirmFragmentArgs {
            bundle.setClassLoader(DeleteAccountConfirmFragmentArgs::class.java.classLoader)
            return DeleteAccountConfirmFragmentArgs(bundle.getString("reason"))
        }
    }
}
