/*
 * On each call, finds the position of kycBinding.root in loadingSwitcher, or -1 when it is not a
 * child.
 */
package app.views

import com.solsario.app.styles.views.BalanceViewLegacy

internal fun BalanceViewLegacyIconIndexProvider(view: BalanceViewLegacy): Function0<Int> = {
    with(view.binding) {
        loadingSwitcher.indexOfChild(kycBinding.root)
    }
}
