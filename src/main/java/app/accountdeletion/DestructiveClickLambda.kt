package app.accountdeletion

import android.view.View
import androidx.navigation.fragment.findNavController
import com.solsario.app.features.accountDeletion.fragments.DeleteAccountDestructiveFragment

/** The last delete-account sheet's back button: back to the passcode sheet. */
class DestructiveClickLambda(private val fragment: DeleteAccountDestructiveFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController().navigateUp()
    }
}
