package app.accountdeletion

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args of the last (destructive) sheet of the delete-account flow: the reason handed along the flow (none by default).
 */
data class DeleteAccountDestructiveFragmentArgs(
    val reason: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountDestructiveFragmentArgs {
            bundle.setClassLoader(DeleteAccountDestructiveFragmentArgs::class.java.classLoader)
            return DeleteAccountDestructiveFragmentArgs(bundle.getString("reason"))
        }
    }
}
