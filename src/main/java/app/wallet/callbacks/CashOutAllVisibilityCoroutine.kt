/*
 * Shows the cash-out-all view when the receiver is true and sets it to GONE otherwise.
 */
package app.wallet.callbacks

import android.view.View
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment

internal suspend fun Boolean.cashOutAllVisibilityCoroutine(fragment: EnterCashOutAmountFragment) {
    fragment.binding.cashOutAllView.visibility = if (this) View.VISIBLE else View.GONE
}
