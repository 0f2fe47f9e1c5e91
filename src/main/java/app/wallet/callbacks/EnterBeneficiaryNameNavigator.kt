/*
 * Click handler that, for any tapped view, moves the beneficiary-name screen up one step in its
 * navigation graph.
 */
package app.wallet.callbacks

import android.view.View
import androidx.navigation.fragment.findNavController
import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment

internal class EnterBeneficiaryNameNavigator(private val beneficiaryFragment: EnterBeneficiaryNameFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        beneficiaryFragment.findNavController().navigateUp()
    }
}
