/*
 * Puts the receiver's formatted() amount into two string templates: one for the take-everything
 * button and one for the balance subtitle.
 */
package app.wallet.callbacks

import com.solsario.app.R
import com.solsario.app.features.wallet.fragments.EnterCashOutAmountFragment
import com.solsario.library.money.models.Money

internal suspend fun Money.cashOutAmountTextCoroutine(fragment: EnterCashOutAmountFragment) {
    fragment.binding.cashOutAllView.text = fragment.getString(R.string.cashoutAmountScreenTakeEverythingButton, formatted())
    fragment.binding.balanceView.text = fragment.getString(R.string.cashoutAmountScreenSubtitle, formatted())
}
