/*
 * Adapts a tap callback that takes TradeLicenseParams into a plain function object, forwarding
 * each call unchanged to the view model's onBusinessVerifyCardTap.
 */
package app.transactions.ui2

import app.transactions.viewmodels.BusinessVerificationViewModel
import com.solsario.app.features.onboarding.models.TradeLicenseParams

class BusinessVerifyCardTapAdapter(
    private val viewModel: BusinessVerificationViewModel
) : (TradeLicenseParams) -> Unit {

    override fun invoke(cardData: TradeLicenseParams) {
        viewModel.onBusinessVerifyCardTap(cardData)
    }
}
