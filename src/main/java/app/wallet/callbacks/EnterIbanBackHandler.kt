/*
 * Click handler that calls navigateUp on the fragment's nav controller, ignoring the clicked view
 * and the result.
 */
package app.wallet.callbacks

import android.view.View
import androidx.navigation.fragment.findNavController
import com.solsario.app.features.wallet.fragments.EnterIbanFragment

internal class EnterIbanBackHandler(private val enterIbanFragment: EnterIbanFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        enterIbanFragment.findNavController().navigateUp()
    }

}
