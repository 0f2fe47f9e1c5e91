/*
 * Tracks the upgrade-tap analytics event, then emits a trade licence upload action with the given
 * params into the view model's navigation flow; the emit suspends while collectors receive it.
 */
package app.wallet.viewmodels

import analytics.Analytics
import app.wallet.callbacks.CashoutAmountToUploadTradeLicenseAction
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.library.analytics.models.PROSUMER_UPGRADE_TAPPED

class BusinessVerifyCardTapSender(
    private val viewModel: EnterCashOutAmountViewModel,
    private val tradeLicenseParams: TradeLicenseParams
) {
    suspend fun send() {
        Analytics.track(PROSUMER_UPGRADE_TAPPED)
        viewModel.navigationEvents.emit(CashoutAmountToUploadTradeLicenseAction(tradeLicenseParams))
    }
}
