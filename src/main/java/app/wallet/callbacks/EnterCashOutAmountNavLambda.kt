/*
 * Click handler that ignores the clicked view and calls the imported extension t on the fragment's
 * NavController.
 */
package app.wallet.callbacks

import android.view.View
import androidx.navigation.fragment.findNavController
import b6.t
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment

internal class EnterCashOutAmountNavLambda(
  private val fragment: EnterCashOutAmountFragment,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    fragment.findNavController().t()
  }
}
