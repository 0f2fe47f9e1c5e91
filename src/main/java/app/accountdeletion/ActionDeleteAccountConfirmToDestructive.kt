package app.accountdeletion

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solsario.app.R

/** From the delete-account passcode sheet to the last (destructive) sheet, with the flow's reason. */
data class ActionDeleteAccountConfirmToDestructive(
    val reason: String?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_deleteAccountConfirmFragment_to_deleteAccountDestructiveFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("reason", reason) }
}
